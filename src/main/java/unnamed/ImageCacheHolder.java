/*
 * Computes once, at class load, a square maximum bitmap size from the OpenGL maximum texture size.
 */
package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public final class ImageCacheHolder {
    public static ImageSize maxBitmapSize;

    static {
        int[] params = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, params, 0);
        // The value is never below 2048: a reported 4096 gives 4096x4096, while 0 or 1024 gives
        // 2048x2048.
        int maxTextureSize = Math.max(params[0], 2048);
        maxBitmapSize = new ImageSize(maxTextureSize, maxTextureSize);
    }
}
