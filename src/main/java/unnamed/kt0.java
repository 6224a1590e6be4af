package unnamed;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** The image loading listener: Universal Image Loader's ImageLoadingListener. */
public interface kt0 extends ImageLoadingListener {
}
