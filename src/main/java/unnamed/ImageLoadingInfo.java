/*
 * An immutable bundle of what one display request needs: the uri, the target wrapper, its memory
 * cache key, the options and the listener, all set once by the constructor.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** The loading info of one image display. */
public final class ImageLoadingInfo {
    public final String uri;
    public final ImageAware imageAware;
    /**
     * The key under which the decoded bitmap is looked up in the memory cache.
     */
    public final String memoryCacheKey;
    public final DisplayImageOptions options;
    public final ImageLoadingListener listener;

    public ImageLoadingInfo(String uri, ImageAware imageAware, String memoryCacheKey, DisplayImageOptions options,
            ImageLoadingListener listener) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
    }
}
