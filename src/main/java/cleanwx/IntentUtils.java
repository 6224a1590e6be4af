/*
 * getInt returns defValue both for a null intent and for an intent that lacks the key.
 */
package cleanwx;

import android.content.Intent;

/**
 * Reads intent extras without failing on a missing intent.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static int getInt(Intent intent, String key, int defValue) {
        return intent == null ? defValue : intent.getIntExtra(key, defValue);
    }
}
