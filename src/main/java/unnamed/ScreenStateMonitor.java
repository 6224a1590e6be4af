/*
 * Tracks whether the screen is interactive and the keyguard locked; both fields stay false until
 * refresh first runs. get keeps one instance per application context, listen subscribes it to
 * screen on, screen off and unlock broadcasts, and every broadcast re-reads both values from the
 * system services instead of reading the intent.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.lorvaria.base.utils.LogUtils;

public final class ScreenStateMonitor extends BroadcastReceiver {
    private static ScreenStateMonitor instance;
    private final Context context;
    public boolean screenOn;
    public boolean locked;

    private ScreenStateMonitor(Context context) {
        this.context = context;
    }

    public static synchronized ScreenStateMonitor get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ScreenStateMonitor(context.getApplicationContext());
        }
        return instance;
    }

    public void refresh() {
        screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
        locked = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
        LogUtils.i("ScreenState", "on=" + screenOn + " locked=" + locked);
    }

    /**
     * Screen on and off broadcasts only reach receivers registered at runtime, so this
     * registration has to happen in code.
     */
    public void listen() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        refresh();
    }
}
