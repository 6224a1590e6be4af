/*
 * On a notification action, sets the static fromNotification flag and starts
 * CleanerADStartActivity. It copies the three click extras across, and a missing extra passes on
 * as null.
 */
package com.lorvaria.cleaner.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.launch.common.CleanerADStartActivity;

public class NotificationActionReceiver extends BroadcastReceiver {
    public static boolean fromNotification;

    @Override
    public void onReceive(Context context, Intent intent) {
        fromNotification = true;
        // A receiver's Context has no activity task to start into, hence FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, CleanerADStartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("CLICK_TYPE", intent.getStringExtra("CLICK_TYPE"))
                .putExtra("CLICK_TARGET", intent.getStringExtra("CLICK_TARGET"))
                .putExtra("JUMP_PATH", intent.getStringExtra("JUMP_PATH")));
    }
}
