package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

/** The bitmap displayer: hands on to Universal Image Loader's BitmapDisplayer. */
public final class dt0 {
    public final BitmapDisplayer displayer;

    public dt0(BitmapDisplayer displayer) {
        this.displayer = displayer;
    }

    public void o00oOoo0(Bitmap bitmap, gt0 imageAware, LoadedFrom loadedFrom) {
        displayer.display(bitmap, imageAware, loadedFrom);
    }
}
