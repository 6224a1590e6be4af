package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class DisplayBitmapTask implements Runnable {
    public final Bitmap bitmap;
    public final dt0 displayer;
    public final gt0 imageAware;
    public final kt0 listener;
    public final String uri;
    public final ss0 engine;
    public final String memoryCacheKey;
    public final LoadedFrom loadedFrom;

    public DisplayBitmapTask(Bitmap bitmap, ts0 imageLoadingInfo, ss0 imageEngine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.memoryCacheKey = imageLoadingInfo.o00oOoo0;
        this.imageAware = imageLoadingInfo.oo0OO0OO;
        this.uri = imageLoadingInfo.Oooo0Oo;
        this.displayer = imageLoadingInfo.oO0OOOO.oOoooO0;
        this.listener = imageLoadingInfo.oO000o0o;
        this.engine = imageEngine;
        this.loadedFrom = loadedFrom;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.imageAware.isCollected()) {
            qt0.o00oOoo0("ImageAware was collected by GC. Task is cancelled. [%s]", this.uri);
            this.listener.onLoadingCancelled(this.memoryCacheKey, this.imageAware.getWrappedView());
        } else if (!this.uri.equals(this.engine.oO0OOOO.get(Integer.valueOf(this.imageAware.getId())))) {
            qt0.o00oOoo0("ImageAware is reused for another image. Task is cancelled. [%s]", this.uri);
            this.listener.onLoadingCancelled(this.memoryCacheKey, this.imageAware.getWrappedView());
        } else {
            qt0.o00oOoo0("Display image in ImageAware (loaded from %1$s) [%2$s]", this.loadedFrom, this.uri);
            this.displayer.o00oOoo0(this.bitmap, this.imageAware, this.loadedFrom);
            this.engine.oO0OOOO.remove(Integer.valueOf(this.imageAware.getId()));
            this.listener.onLoadingComplete(this.memoryCacheKey, this.imageAware.getWrappedView(), this.bitmap);
        }
    }
}
