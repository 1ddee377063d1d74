package android.app.wallpaper;

/**
 * Test-side stand-in for an SDK 36 class that Robolectric's ShadowWallpaperManager names and
 * android-all 15 lacks.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
