package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetProvider;

/**
 * The 4x1 clear, boost and battery widget.
 */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {
}
