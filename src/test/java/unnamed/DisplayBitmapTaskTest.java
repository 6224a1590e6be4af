package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES10;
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
    static class Aware extends ImageViewAware implements gt0 {
        Aware(ImageView view) {
            super(view);
        }
    }

    static class Listener extends SimpleImageLoadingListener implements kt0 {
        String calls = "";

        @Override
        public void onLoadingComplete(String key, android.view.View view, Bitmap bitmap) {
            calls += "complete:" + key;
        }

        @Override
        public void onLoadingCancelled(String key, android.view.View view) {
            calls += "cancelled:" + key;
        }
    }

    private String display(ss0 engine, String waitingUri, ImageView view) {
        Aware aware = new Aware(view);
        engine.oO0OOOO.put(aware.getId(), waitingUri);
        Listener listener = new Listener();
        ts0 info = new ts0("file:///a.png", aware, "a_100x100", new ts0.Options(DisplayImageOptions.createSimple()), listener);
        new DisplayBitmapTask(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), info, engine, LoadedFrom.DISC_CACHE).run();
        return listener.calls;
    }

    @Test
    public void showsBitmapWhenViewStillWaitsElseCancels() {
        ss0 engine = new ss0();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        assertEquals("complete:a_100x100", display(engine, "file:///a.png", view));
        assertEquals(4, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertNull(engine.oO0OOOO.get(view.hashCode()));
        ImageView other = new ImageView(RuntimeEnvironment.getApplication());
        assertEquals("cancelled:a_100x100", display(engine, "file:///b.png", other));
        assertNull(other.getDrawable());
        assertSame("file:///b.png", engine.oO0OOOO.get(other.hashCode()));
    }

    @Test
    public void sharedSizeIsGlMaxTextureSizeAtLeast2048() {
        int[] max = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, max, 0);
        assertEquals(Math.max(max[0], 2048), ImageCacheHolder.sharedBitmapCache.getWidth());
        assertEquals(Math.max(max[0], 2048), ImageCacheHolder.sharedBitmapCache.getHeight());
    }
}
