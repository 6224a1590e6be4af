/*
 * Runnable that starts GuideOpenActivity for a permission description held together with a
 * PermissionListActivity. The description is passed as an Intent extra.
 */
package unnamed;

import android.content.Intent;

import com.lorvaria.cleaner.module.home.permission.activity.GuideOpenActivity;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenGuideTask implements Runnable {
    public final PermissionListActivity activity;
    public final String permissionDesc;

    public OpenGuideTask(PermissionListActivity activity, String permissionDesc) {
        this.activity = activity;
        this.permissionDesc = permissionDesc;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both captured values are null-checked first, so a missing description fails here before
        // any Intent is built.
        Intrinsics.checkNotNullParameter(permissionDesc, "$permissionDesc");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, GuideOpenActivity.class);
        // NEW_TASK lets the Intent start a new task, since it is handed to ActivityLauncher.start
        // instead of being started by the activity itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        GuideOpenActivity.prepareLaunch();
        // The description goes under the extra key "flag", so code that reads this Intent has to
        // use that key.
        intent.putExtra("flag", permissionDesc);
        ActivityLauncher.start(intent);
    }
}
