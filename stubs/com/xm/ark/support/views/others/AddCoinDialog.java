// Stand-in for the ad SDK's (com.xm.ark) coin reward screen shown after an ad.
package com.xm.ark.support.views.others;

import android.app.Activity;

public class AddCoinDialog extends Activity {
    public boolean closed;

    @Override
    public void finish() {
        closed = true;
        super.finish();
    }
}
