package unnamed;

import com.nostra13.universalimageloader.utils.L;

/** The image loader's log: Universal Image Loader's L. */
public final class qt0 {
    private qt0() {
    }

    public static void o00oOoo0(String format, Object... args) {
        L.d(format, args);
    }
}
