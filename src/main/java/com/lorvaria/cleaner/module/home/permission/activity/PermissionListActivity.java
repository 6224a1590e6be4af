/*
 * The permission list. Tapping a row opens that permission's system setting screen for a result.
 * 500 ms later, an OpenGuideTask runs on the main thread with the row's text as the guide's
 * description.
 */
package com.lorvaria.cleaner.module.home.permission.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dimen.gtsdiscard.R;
import com.lorvaria.base.utils.LogUtils;

import unnamed.ActivityLauncher;
import unnamed.OpenGuideTask;

/**
 * The permissions the app asks for; a row sends the user to that permission's setting.
 */
public class PermissionListActivity extends AppCompatActivity {
    /** Request code of the permission settings screens. */
    public static final int PERMISSION_REQUEST_CODE = 1001;
    /** Lets the settings screen open before the guide goes over it. */
    private static final long GUIDE_DELAY = 500L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_list);
        // The package URI aims the overlay setting at this app; the usage access setting opens
        // without one.
        Uri app = Uri.parse("package:" + getPackageName());
        bindRow(R.id.tv_permission_usage, new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        bindRow(R.id.tv_permission_overlay, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, app));
    }

    private void bindRow(int rowId, Intent setting) {
        TextView row = findViewById(rowId);
        // The row's text is read at click time and becomes the guide's description.
        row.setOnClickListener(v -> openSetting(setting, row.getText().toString()));
    }

    public void openSetting(Intent setting, String permissionDesc) {
        LogUtils.i("PermissionListActivity", "openSetting " + setting.getAction());
        // Every setting screen uses the same request code, so a result does not tell which row
        // started it.
        startActivityForResult(setting, PERMISSION_REQUEST_CODE);
        // Posted to the main thread after GUIDE_DELAY whatever the settings screen does. Nothing
        // here cancels it if this activity finishes first.
        ActivityLauncher.runDelayed(new OpenGuideTask(this, permissionDesc), GUIDE_DELAY);
    }
}
