package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** The loading info of one image display. */
public final class ts0 {
    public final String Oooo0Oo;
    public final gt0 oo0OO0OO;
    public final String o00oOoo0;
    public final Options oO0OOOO;
    public final kt0 oO000o0o;

    public ts0(String uri, gt0 imageAware, String memoryCacheKey, Options options, kt0 listener) {
        this.Oooo0Oo = uri;
        this.oo0OO0OO = imageAware;
        this.o00oOoo0 = memoryCacheKey;
        this.oO0OOOO = options;
        this.oO000o0o = listener;
    }

    /** Display options: Universal Image Loader's DisplayImageOptions with its displayer. */
    public static final class Options {
        public final DisplayImageOptions options;
        public final dt0 oOoooO0;

        public Options(DisplayImageOptions options) {
            this.options = options;
            this.oOoooO0 = new dt0(options.getDisplayer());
        }
    }
}
