package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/** The image aware of the image loader: Universal Image Loader's ImageAware. */
public interface gt0 extends ImageAware {
}
