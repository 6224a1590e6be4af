/*
 * A live wallpaper engine that, on each redraw, paints the current system wallpaper drawable
 * stretched to the surface frame.
 */
package com.lorvaria.cleaner.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/** The app's live wallpaper: draws the picture the user had as wallpaper before. */
public class AppWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                // peekDrawable can return null; the canvas is then posted without drawing.
                Drawable picture = WallpaperManager.getInstance(AppWallpaperService.this).peekDrawable();
                Canvas canvas = holder.lockCanvas();
                // A null canvas means the surface is not ready, so there is nothing to unlock.
                if (canvas == null) {
                    return;
                }
                if (picture != null) {
                    picture.setBounds(holder.getSurfaceFrame());
                    picture.draw(canvas);
                }
                // Must follow every successful lockCanvas, or the surface stays locked.
                holder.unlockCanvasAndPost(canvas);
            }
        };
    }
}
