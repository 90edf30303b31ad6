// For the host, not the app: Robolectric 4.18.1's ShadowWallpaperManager names this class, which
// android-all for SDK 35 lacks, so WallpaperManager.getInstance fails without it under Robolectric.
package android.app.wallpaper;

public class WallpaperDescription {
}
