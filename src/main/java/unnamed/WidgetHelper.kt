package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.utils.CommonSettingConfig
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1

/**
 * Asks the launcher to pin the 4x1 widget unless settings say it is already added, and counts
 * placed widgets of a provider.
 */
object WidgetHelper {
    fun addWidget(context: Context) {
        if (!CommonSettingConfig.getInstance().isWidgetAdded) {
            requestPin(context, WidgetClearBoostBattery4X1::class.java)
        }
    }

    @JvmStatic
    fun hasWidget(context: Context, provider: Class<out AppWidgetProvider>): Boolean =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider)).isNotEmpty()

    fun requestPin(context: Context, provider: Class<out AppWidgetProvider>): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        // The API 26 check comes first, so older systems never reach the pin calls; true means the
        // request was sent, not that the user placed the widget.
        val pinned = Build.VERSION.SDK_INT >= 26 && manager.isRequestPinAppWidgetSupported &&
            manager.requestPinAppWidget(ComponentName(context, provider), null, null)
        LogUtils.i("WidgetHelper", "pin ${provider.simpleName}: $pinned")
        return pinned
    }
}
