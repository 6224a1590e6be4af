/*
 * Initializes the global image loader with the default configuration for the application, skipping
 * it when already initialized, so a second run does nothing.
 */
package unnamed

import com.lorvaria.base.CommonApp
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

object PrimaryStartupTask : Runnable {
    override fun run() {
        if (!ImageLoader.getInstance().isInited) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(CommonApp.getInstance().application))
        }
    }
}
