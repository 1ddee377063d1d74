/*
 * Checks what FavouritesManager returns for an add, a repeat add and a remove, and that only kept
 * walls survive into a new manager on the same context.
 */
package app.wallpaper.favourite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallpaper.model.Wall;

@RunWith(RobolectricTestRunner.class)
public class FavouritesManagerTest {

    @Test
    public void addRefusesRepeatRemoveAndKeepAcrossRestart() {
        Context context = RuntimeEnvironment.getApplication();
        Wall wall = new Wall();
        wall.setId("abc123");
        wall.setPath("http://127.0.0.1/full/abc123.png");
        Wall other = new Wall();
        other.setId("def456");

        FavouritesManager manager = new FavouritesManager(context);
        assertTrue(manager.addFavourite(wall));
        // A wall that is already kept is refused with false.
        assertFalse(manager.addFavourite(wall));
        assertTrue(manager.addFavourite(other));
        manager.removeFavourite(other);

        // A second manager reads the stored walls back. other was removed, so only wall remains,
        // keyed by its id and equal to the original.
        FavouritesManager restarted = new FavouritesManager(context);
        assertEquals(1, restarted.favourites.size());
        assertEquals(wall, restarted.favourites.get("abc123"));
    }
}
