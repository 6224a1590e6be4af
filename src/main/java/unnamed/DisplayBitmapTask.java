/*
 * Shows a loaded bitmap in its target view and tells the listener how the attempt ended. The
 * constructor takes the cache key, target, uri, displayer and listener from an ImageLoadingInfo
 * and keeps the engine and load source beside them. run() cancels when the target has been
 * garbage-collected, or when the engine no longer expects this uri for the target's id. Otherwise
 * it displays the bitmap, drops the engine's entry and reports completion, in that order.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.L;

public final class DisplayBitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final BitmapDisplayer displayer;
    public final ImageAware imageAware;
    public final ImageLoadingListener listener;
    public final String uri;
    public final ImageLoaderEngine engine;
    public final String memoryCacheKey;
    public final LoadedFrom loadedFrom;

    public DisplayBitmapTask(Bitmap bitmap, ImageLoadingInfo imageLoadingInfo, ImageLoaderEngine imageEngine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.memoryCacheKey = imageLoadingInfo.memoryCacheKey;
        this.imageAware = imageLoadingInfo.imageAware;
        this.uri = imageLoadingInfo.uri;
        this.displayer = imageLoadingInfo.options.getDisplayer();
        this.listener = imageLoadingInfo.listener;
        this.engine = imageEngine;
        this.loadedFrom = loadedFrom;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.imageAware.isCollected()) {
            L.d("ImageAware was collected by GC. Task is cancelled. [%s]", this.uri);
            this.listener.onLoadingCancelled(this.memoryCacheKey, this.imageAware.getWrappedView());
        } else if (!this.uri.equals(this.engine.loadingUris.get(Integer.valueOf(this.imageAware.getId())))) {
            L.d("ImageAware is reused for another image. Task is cancelled. [%s]", this.uri);
            this.listener.onLoadingCancelled(this.memoryCacheKey, this.imageAware.getWrappedView());
        } else {
            L.d("Display image in ImageAware (loaded from %1$s) [%2$s]", this.loadedFrom, this.uri);
            this.displayer.display(this.bitmap, this.imageAware, this.loadedFrom);
            // Only a successful display clears the entry; both cancel branches leave the engine's
            // map untouched.
            this.engine.loadingUris.remove(Integer.valueOf(this.imageAware.getId()));
            this.listener.onLoadingComplete(this.memoryCacheKey, this.imageAware.getWrappedView(), this.bitmap);
        }
    }
}
