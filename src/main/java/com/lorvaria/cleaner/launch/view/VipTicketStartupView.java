/*
 * Adds nothing to StartupView; layouts can inflate it through its two-argument constructor.
 */
package com.lorvaria.cleaner.launch.view;

import android.content.Context;
import android.util.AttributeSet;

public class VipTicketStartupView extends StartupView {
    public VipTicketStartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
