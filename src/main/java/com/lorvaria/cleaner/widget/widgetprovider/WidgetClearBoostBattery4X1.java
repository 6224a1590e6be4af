package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetProvider;

/**
 * A widget provider that overrides nothing and keeps AppWidgetProvider's default behavior.
 */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {
}
