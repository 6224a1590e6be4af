/*
 * Stores in PrefsStore that an export may skip confirmation. For example, module 1, aiClear true
 * and type 0 use key "export_no_confirm_1_true_0". A key that was never set reads false.
 */
package cleanwx;

import unnamed.PrefsStore;

public final class ExportChecker {
    private ExportChecker() {
    }

    public static String buildKey(int moduleType, boolean aiClear, int categoryType) {
        return "export_no_confirm_" + moduleType + "_" + aiClear + "_" + categoryType;
    }

    public static boolean isAllowed(String key) {
        return PrefsStore.getBoolean(key, false);
    }

    public static void allow(String key) {
        PrefsStore.putBoolean(key, true);
    }
}
