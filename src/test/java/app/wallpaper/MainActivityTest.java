/*
 * Runs MainActivity under Robolectric through one whole session. It searches against
 * WallhavenServer, waits for a thumbnail, sets the lock screen with glimpse on, then adds a
 * favourite and lists it. It ends with a search after the server stops. Results arrive from other
 * threads through the main looper, so each check waits through waitFor.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.RetrofitClient;
import app.wallpaper.model.Wall;
import common.util.Utils;
import wallhaven.WallhavenServer;

/**
 * The app's start: MainActivity in Robolectric against the stand-in server. -Dquery=words searches
 * for other tag words; what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void waitFor(String what, BooleanSupplier shown) throws InterruptedException {
        // Polls every 20 ms and idles the main looper each time, since runOnUiThread work only
        // runs when the looper is idled. After 10 s the assertion fails and names what it waited
        // for.
        long deadline = System.currentTimeMillis() + 10000;
        while (!shown.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("shown: " + what + (ShadowToast.getTextOfLatestToast() == null ? ""
                : " (toast: " + ShadowToast.getTextOfLatestToast() + ")"));
    }

    @Test
    public void searchSetGlimpsedLockScreenAndKeepFavourite() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Started on the base URL's port so the activity's RetrofitClient reaches it; the
            // finally block stops it even when a check fails.
            HttpServer server = WallhavenServer.start(URI.create(RetrofitClient.BASE_URL).getPort());
            try {
                ((EditText) activity.findViewById(R.id.query)).setText(System.getProperty("query", "nature"));
                activity.findViewById(R.id.search).performClick();
                ListView list = activity.findViewById(R.id.list);
                waitFor("rows", () -> list.getCount() > 0);
                for (int i = 0; i < list.getCount(); i++) {
                    Wall wall = (Wall) list.getItemAtPosition(i);
                    System.out.println("row " + i + ": " + wall.id + " " + wall.resolution + " " + wall.category);
                }
                // Makes the list build its rows through the adapter's getView, so child 0 exists
                // and its thumbnail starts loading.
                shadowOf(list).populateItems();
                ImageView thumb = list.getChildAt(0).findViewById(R.id.thumb);
                waitFor("thumbnail", () -> thumb.getDrawable() != null);

                // A fresh preference store starts unchecked, so one click turns glimpse on and the
                // listener saves true.
                activity.findViewById(R.id.glimpse).performClick();
                assertTrue(Utils.getBooleanPreference(activity, "PREFERENCE_GLIMPSE_WALLPAPER"));
                shadowOf(list).performItemClick(0);
                // Item 1 of the screens array chooses the lock screen alone, as the checks below
                // show: the lock bitmap is screen-wide and the home one stays unset.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
                waitFor("wallpaper set", () -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
                WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
                Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
                // The lock bitmap has the screen's width, not the picture's, which shows the
                // glimpse crop was applied.
                assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, lock.getWidth());
                assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

                Wall first = (Wall) list.getItemAtPosition(0);
                // Calls the listener that onCreate set directly, as a long press on row 0 would.
                list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
                assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
                activity.findViewById(R.id.favourites).performClick();
                // The favourites button replaces the search rows with the one kept wall.
                waitFor("favourites", () -> list.getCount() == 1);
                assertEquals(first.id, ((Wall) list.getItemAtPosition(0)).id);
            } finally {
                server.stop(0);
            }
            // With the server stopped, the call fails, so the test waits for onFailure's toast.
            activity.findViewById(R.id.search).performClick();
            waitFor("search failed", () -> "Search failed".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
