// Test host only: android-all 35 lacks this API 36 class, which Robolectric 4.18.1's ShadowWallpaperManager
// names in its method signatures; without it WallpaperManager cannot load under Robolectric.
package android.app.wallpaper;

/**
 * No members are needed: the shadow's signatures only name the type, so resolving the class is
 * enough.
 */
public final class WallpaperDescription {
}
