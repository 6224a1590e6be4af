package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageSize;

/** An image size: Universal Image Loader's ImageSize. */
public class zs0 extends ImageSize {
    public zs0(int width, int height) {
        super(width, height);
    }
}
