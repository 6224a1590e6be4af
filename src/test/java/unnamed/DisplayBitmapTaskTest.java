/*
 * Checks that DisplayBitmapTask only shows its bitmap while the view still waits for the task's
 * URI. The engine's loadingUris map records which URI each view waits for. On a match the task
 * sets the drawable, reports completion and removes the view's entry. Otherwise it reports
 * cancellation and leaves the view and the entry unchanged. A second test checks the bitmap size
 * cap taken from the GL texture limit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.opengl.GLES10;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayBitmapTaskTest {
    /**
     * Each callback appends to calls, so a test sees which one fired and also that only one did.
     */
    static class Listener extends SimpleImageLoadingListener {
        String calls = "";

        @Override
        public void onLoadingComplete(String key, View view, Bitmap bitmap) {
            calls += "complete " + key;
        }

        @Override
        public void onLoadingCancelled(String key, View view) {
            calls += "cancelled " + key;
        }
    }

    @Test
    public void showsWhenViewStillWaitsForUriElseCancels() {
        ImageLoaderEngine engine = new ImageLoaderEngine();
        // On each pass the view waits either for a.png, which matches the task's URI, or for
        // b.png, a different one.
        for (String waiting : new String[] {"a.png", "b.png"}) {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            ImageViewAware aware = new ImageViewAware(view);
            engine.loadingUris.put(aware.getId(), waiting);
            Listener listener = new Listener();
            ImageLoadingInfo info = new ImageLoadingInfo("a.png", aware, "key", DisplayImageOptions.createSimple(), listener);
            new DisplayBitmapTask(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), info, engine, LoadedFrom.DISC_CACHE).run();
            boolean shown = waiting.equals("a.png");
            assertEquals(shown ? "complete key" : "cancelled key", listener.calls);
            assertEquals(shown, view.getDrawable() != null);
            // Showing clears the view's entry, while cancelling keeps the b.png entry in place.
            assertEquals(shown ? null : waiting, engine.loadingUris.get(aware.getId()));
        }
    }

    @Test
    public void maxBitmapSizeIsGlMaxTextureSizeAtLeast2048() {
        int[] max = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, max, 0);
        // For example, a reported 4096 gives 4096 and a reported 0 gives 2048.
        assertEquals(Math.max(max[0], 2048), ImageCacheHolder.maxBitmapSize.getWidth());
    }
}
