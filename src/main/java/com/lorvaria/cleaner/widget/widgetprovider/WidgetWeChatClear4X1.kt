/*
 * Holds a widget provider class and asks WidgetHelper to pin it from the given activity, passing
 * back WidgetHelper's result.
 */
package com.lorvaria.cleaner.widget.widgetprovider

import android.app.Activity
import android.appwidget.AppWidgetProvider
import unnamed.WidgetHelper

object WidgetWeChatClear4X1 {
    class Provider : AppWidgetProvider()

    fun requestPin(activity: Activity): Boolean = WidgetHelper.requestPin(activity, Provider::class.java)
}
