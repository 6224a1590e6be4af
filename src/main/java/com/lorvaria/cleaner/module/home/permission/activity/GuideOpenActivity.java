/*
 * Keeps at most one guide screen open over system settings. The static shown field points at the
 * live guide, prepareLaunch finishes it before the next one starts, and onDestroy clears it.
 */
package com.lorvaria.cleaner.module.home.permission.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dimen.gtsdiscard.R;

/**
 * Shows over a settings screen which permission to turn on (extra {@code flag}); a tap closes it.
 */
public class GuideOpenActivity extends AppCompatActivity {
    /**
     * The guide now on screen, or null. The field holds the activity until onDestroy or
     * prepareLaunch clears it.
     */
    private static GuideOpenActivity shown;

    /** Closes the guide already shown, so that the one about to start is the only one. */
    public static void prepareLaunch() {
        if (shown != null) {
            shown.finish();
            shown = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = this;
        setContentView(R.layout.activity_guide_open);
        TextView flag = findViewById(R.id.tv_guide_open_flag);
        flag.setText(getIntent().getStringExtra("flag"));
        findViewById(R.id.fl_guide_open).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares before clearing, because an older guide may be destroyed after a newer one has
        // already set shown.
        if (shown == this) {
            shown = null;
        }
    }
}
