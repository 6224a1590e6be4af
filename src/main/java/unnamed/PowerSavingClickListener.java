/*
 * Shared click listener that opens the customer-service web page from AppConfig, logs an
 * app_activity event with two fixed labels and records the click for Sensors tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PowerSavingClickListener implements View.OnClickListener {
    /**
     * The listener holds no state, so one instance serves every view.
     */
    public static final PowerSavingClickListener instance = new PowerSavingClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebPageLauncher.open(AppConfig.customerServiceUrl, "", true, true, false);
        EventTracker.track("app_activity", "activity_name", "\u8054\u7cfb\u5ba2\u670d", "activity_state",
                "\u70b9\u51fb\u9996\u9875_\u5165\u53e3");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
