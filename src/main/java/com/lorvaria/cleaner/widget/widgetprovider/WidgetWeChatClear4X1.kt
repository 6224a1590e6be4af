package com.lorvaria.cleaner.widget.widgetprovider

import android.app.Activity
import android.appwidget.AppWidgetProvider
import unnamed.WidgetHelper

/**
 * The 4x1 WeChat-clean widget.
 */
object WidgetWeChatClear4X1 {
    class Provider : AppWidgetProvider()

    fun requestPin(activity: Activity): Boolean = WidgetHelper.requestPin(activity, Provider::class.java)
}
