package com.lorvaria.cleaner.launch.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The startup view of the VIP-ticket mode: the same splash on its own layout.
 */
public class VipTicketStartupView extends StartupView {
    public VipTicketStartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
