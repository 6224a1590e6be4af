package unnamed;

import android.opengl.GLES10;

public final class ImageCacheHolder {
    public static zs0 sharedBitmapCache;

    static {
        int[] params = new int[1];
        // GL_MAX_TEXTURE_SIZE
        GLES10.glGetIntegerv(3379, params, 0);
        int maxTextureSize = Math.max(params[0], 2048);
        sharedBitmapCache = new zs0(maxTextureSize, maxTextureSize);
    }
}
