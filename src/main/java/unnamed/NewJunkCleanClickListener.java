/*
 * Click listener that passes each click to NewJunkCleanActivity.onClick and then records it
 * through SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package unnamed;

import android.view.View;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NewJunkCleanClickListener implements View.OnClickListener {
    public final NewJunkCleanActivity activity;

    public NewJunkCleanClickListener(NewJunkCleanActivity newJunkCleanActivity) {
        this.activity = newJunkCleanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onClick(view);
        // Tracking runs after the activity has handled the click, so it is skipped when onClick
        // throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
