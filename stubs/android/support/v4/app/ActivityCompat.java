// Stand-in for the support library's ActivityCompat, which ARouter 1.5.2 starts its activity routes through;
// hands on to AndroidX.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
