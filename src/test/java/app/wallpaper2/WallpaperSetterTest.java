/*
 * Tests WallpaperSetter and FocusRegion under Robolectric, reading results from the shadow
 * WallpaperManager's stored bitmaps. Each picture is a PNG in the cache with a bright vertical
 * band on a dark background, so a glimpse crop can be checked by where the band lands. The last
 * test traces FocusRegion.fill over a small heat map.
 */
package app.wallpaper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWallpaperManager;

import app.wallpaper.event.Event.EventType;
import focus.crop.FocusRegion;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSetterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(context));

    /**
     * A dark picture with a white band over its whole height, from x to x + bandWidth.
     */
    private File picture(int width, int height, int x, int bandWidth) throws Exception {
        // Pixel i sits at column i % width; a bandWidth of 0 gives a plain dark picture.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int column = i % width;
            pixels[i] = column >= x && column < x + bandWidth ? Color.WHITE : Color.rgb(20, 20, 60);
        }
        File file = File.createTempFile("picture", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private int width(int flag) {
        Bitmap bitmap = wallpapers.getBitmap(flag);
        // 0 marks a screen with no bitmap set.
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Test
    public void setsOnlyTheScreensItsTypeNames() throws Exception {
        // Glimpse is off in a fresh store, so each bitmap keeps its picture's width.
        assertTrue(new WallpaperSetter(context, EventType.WALLPAPER_ONLY).setWallpaper(picture(10, 10, 0, 0)));
        assertEquals(10, width(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK));

        assertTrue(new WallpaperSetter(context, EventType.LOCK_ONLY).setWallpaper(picture(20, 10, 0, 0)));
        assertEquals(20, width(WallpaperManager.FLAG_LOCK));
        // The home screen still holds the first, 10-wide picture, because setting the lock screen
        // left it alone.
        assertEquals(10, width(WallpaperManager.FLAG_SYSTEM));

        assertTrue(new WallpaperSetter(context, EventType.WALLPAPER_LOCK).setWallpaper(picture(30, 10, 0, 0)));
        assertEquals(30, width(WallpaperManager.FLAG_LOCK));
        assertEquals(30, width(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void glimpseCropsToTheScreenAroundTheBrightArea() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("PREFERENCE_GLIMPSE_WALLPAPER", true).apply();
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The picture is four screen heights wide, and the band is an eighth of that width. The
        // band sits at width / 6 and at the mirrored spot near the right edge. For example, with a
        // height of 800 the picture is 3200 wide, with a 400-wide band at 533 or 2267.
        int width = screenHeight * 4;
        int band = width / 8;

        for (int x : new int[]{width / 6, width - width / 6 - band}) {
            new WallpaperSetter(context, EventType.WALLPAPER_ONLY).setWallpaper(picture(width, screenHeight, x, band));
            Bitmap set = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(screenWidth, set.getWidth());
            assertEquals(screenHeight, set.getHeight());
            // In both cases the output is screen-sized, with the band at its centre and the dark
            // background, blue 60, at its left edge.
            assertEquals("band at " + x, Color.WHITE, set.getPixel(screenWidth / 2, screenHeight / 2));
            assertEquals(60, Color.blue(set.getPixel(2, screenHeight / 2)));
        }

        File broken = File.createTempFile("broken", ".png", context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a picture".getBytes());
        }
        // Bytes that cannot be decoded make setWallpaper return false.
        assertFalse(new WallpaperSetter(context, EventType.WALLPAPER_ONLY).setWallpaper(broken));
    }

    @Test
    public void regionFillKeepsToConnectedCellsOverThreshold() {
        float[][] heatMap = {
            {0.9F, 0.8F, 0.1F, 0.0F},
            {0.1F, 0.6F, 0.1F, 0.7F},
            {0.6F, 0.1F, 0.1F, 0.7F}};
        int[][] visited = new int[3][4];
        FocusRegion region = new FocusRegion();
        // From (0, 0) the fill takes 0.9, 0.8 and the 0.6 below the 0.8, joined by edges. The 0.6
        // in row 2 and the pair of 0.7 cells are not connected. The second call starts on a
        // visited cell and adds nothing.
        region.fill(0, 0, heatMap, visited, 0.5F);
        region.fill(1, 1, heatMap, visited, 0.5F);

        assertEquals(3, region.count);
        assertEquals(2.3F, region.getScore(), 1e-5);
        assertEquals(0, visited[2][0]);
        assertEquals(0, visited[1][3]);
        // The centre x is the value-weighted mean of the cell middles: (0.45 + 1.2 + 0.9) / 2.3,
        // about 1.109.
        assertEquals((0.5F * 0.9F + 1.5F * 0.8F + 1.5F * 0.6F) / 2.3F, region.getCenter().getFirst(), 1e-5);
    }
}
