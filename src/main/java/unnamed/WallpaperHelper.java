/*
 * Sends the user to the system preview for this app's live wallpaper service, and checks whether
 * that wallpaper is the active one.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.wallpaper.AppWallpaperService;

public final class WallpaperHelper {
    private WallpaperHelper() {
    }

    public static void openWallpaperSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, AppWallpaperService.class));
        // The outcome comes back through the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean isWallpaperSet(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // getWallpaperInfo is null for a static image, so only a live wallpaper from this package
        // counts.
        return info != null && info.getPackageName().equals(context.getPackageName());
    }
}
