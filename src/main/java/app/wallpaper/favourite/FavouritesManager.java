/*
 * Keeps favourite Wall objects in memory keyed by id and mirrors the whole map as JSON in a string
 * preference. The constructor loads the stored JSON with Gson. addFavourite and removeFavourite
 * change the map and call save() while holding the map's lock, so each change is written through
 * at once.
 */
package app.wallpaper.favourite;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.util.Utils;

import app.wallpaper.model.Wall;

import java.lang.reflect.Type;
import java.util.HashMap;

public class FavouritesManager {
    public final HashMap<String, Wall> favourites = new HashMap<>();
    public Context context;
    public Gson gson;
    public FavouritesManager(Context context) {
        this.context = context;
        gson = new Gson();
        String json = Utils.getStringPreference(this.context, "PREFERENCE_FAVOURITES");
        Type type = new TypeToken<HashMap<String, Wall>>() {}.getType();
        HashMap<String, Wall> storedMap = gson.fromJson(json, type);
        // A null result, such as when nothing is stored yet, or an empty map adds nothing, leaving
        // favourites empty.
        favourites.putAll(storedMap == null || storedMap.isEmpty() ? new HashMap<>() : storedMap);
    }

    public boolean addFavourite(Wall wall) {
        synchronized (favourites) {
            // A second wall with the same id is rejected without saving, and false tells the
            // caller nothing changed.
            if (favourites.containsKey(wall.getId())) {
                return false;
            }
            favourites.put(wall.getId(), wall);
            save();
        }
        return true;
    }

    public void removeFavourite(Wall wall) {
        synchronized (favourites) {
            favourites.remove(wall.getId());
            save();
        }
    }

    /**
     * Locks the same map so serialization does not run alongside an add or remove; the lock is
     * reentrant, so calls from inside addFavourite or removeFavourite do not block.
     */
    public final void save() {
        synchronized (favourites) {
            Utils.putStringPreference(context, "PREFERENCE_FAVOURITES", gson.toJson(favourites));
        }
    }
}
