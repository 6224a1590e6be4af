package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter checks under their shortened names.
 */
public final class d42 {
    private d42() {
    }

    public static void oO0OOOO(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
