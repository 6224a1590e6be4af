/*
 * Calls Kotlin's equals and contains from Java.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** contains with Kotlin's default mask: bit 2 leaves ignoreCase at its default, false. */
    public static boolean matchText(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        // With mask 2 and ignoreCase true the match is still case-sensitive; with mask 0
        // ignoreCase is used as passed.
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
