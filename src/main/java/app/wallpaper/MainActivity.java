/*
 * Drives the app's one screen. onCreate wires an adapter over the shared walls list, the search
 * and favourites buttons and the glimpse checkbox. search asks WallhavenApi for page 1, and show
 * swaps the rows. A tap opens a screen chooser that builds an Event, and setWallpaper downloads
 * its file on a worker thread into the cache and hands it to WallpaperSetter. A long press toggles
 * the wall in FavouritesManager, and each outcome is reported in a short toast.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import f.c.a.c_2;
import f.c.a.r.h_2;
import f.c.a.r.m_2;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.model.wall.WallSearchResult;
import app.network.RetrofitClient;
import app.network.WallhavenApi;
import app.wallpaper.event.Event;
import app.wallpaper.favourite.FavouritesManager;
import app.wallpaper.model.Filter;
import app.wallpaper.model.Wall;
import app.wallpaper2.WallpaperSetter;
import common.util.Utils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches wallpapers, shows them with their thumbnails, sets a tapped one as wallpaper and keeps
 * long-pressed ones as favourites.
 */
public class MainActivity extends Activity {
    /**
     * Preference key for the glimpse checkbox; the value lands in the default SharedPreferences,
     * and Utils.getBooleanPreference reads it as false until it is first set.
     */
    private static final String PREFERENCE_GLIMPSE_WALLPAPER = "PREFERENCE_GLIMPSE_WALLPAPER";

    /**
     * Backing list of the adapter. show rewrites it in place, so the adapter and the click
     * listeners, which index into it by position, see the same rows.
     */
    private final List<Wall> walls = new ArrayList<>();
    private ArrayAdapter<Wall> adapter;
    private WallpaperRequestManager requestManager;
    private FavouritesManager favouritesManager;
    private WallhavenApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        requestManager = new WallpaperRequestManager(new c_2(), new h_2(), new m_2(), this);
        favouritesManager = new FavouritesManager(this);
        api = RetrofitClient.createRetrofitWithBaseUrl().create(WallhavenApi.class);

        adapter = new ArrayAdapter<Wall>(this, R.layout.row, walls) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.row, parent, false);
                }
                Wall wall = getItem(position);
                ((TextView) view.findViewById(R.id.resolution)).setText(wall.resolution);
                requestManager.a(Uri.parse(wall.thumbs.small)).into(view.findViewById(R.id.thumb));
                return view;
            }
        };
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> chooseScreen(walls.get(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            toggleFavourite(walls.get(position));
            return true;
        });

        EditText query = findViewById(R.id.query);
        findViewById(R.id.search).setOnClickListener(v -> search(query.getText().toString()));
        // values() is a Collection, so it is copied into a List, and show then replaces the rows
        // with the favourites.
        findViewById(R.id.favourites).setOnClickListener(
                v -> show(new ArrayList<>(favouritesManager.favourites.values())));
        CheckBox glimpse = findViewById(R.id.glimpse);
        glimpse.setChecked(Utils.getBooleanPreference(this, PREFERENCE_GLIMPSE_WALLPAPER));
        glimpse.setOnCheckedChangeListener((button, checked) -> PreferenceManager
                .getDefaultSharedPreferences(this).edit().putBoolean(PREFERENCE_GLIMPSE_WALLPAPER, checked).apply());
    }

    private void search(String query) {
        Filter filter = new Filter();
        filter.setGeneral(true);
        filter.setPeople(true);
        filter.setSfw(true);
        // Null arguments are left out of the request. With general and people set plus sfw, the
        // filter gives categories 101 and purity 100, so a query for forest lake sends
        // q=forest%20lake&purity=100&categories=101&page=1.
        api.search(null, query, null, null, filter.getPurity(), filter.getCategory(), 1)
                .enqueue(new Callback<WallSearchResult>() {
                    @Override
                    public void onResponse(Call<WallSearchResult> call, Response<WallSearchResult> response) {
                        WallSearchResult result = response.body();
                        // A non-success reply gives a null body, and a reply without a data list
                        // is treated the same way; both are reported as a failed search and the
                        // current rows stay.
                        runOnUiThread(() -> {
                            if (result == null || result.data == null) {
                                say(R.string.search_failed);
                            } else {
                                show(result.data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<WallSearchResult> call, Throwable t) {
                        runOnUiThread(() -> say(R.string.search_failed));
                    }
                });
    }

    private void show(List<Wall> result) {
        // Clearing before adding leaves exactly the new rows. result must not be walls itself,
        // because clear would empty it before the copy.
        walls.clear();
        walls.addAll(result);
        adapter.notifyDataSetChanged();
    }

    private void chooseScreen(Wall wall) {
        // The array's order is EventType's: home, lock, both.
        new AlertDialog.Builder(this).setItems(R.array.screens,
                (dialog, which) -> setWallpaper(new Event(Event.EventType.values()[which], wall.path))).show();
    }

    private void setWallpaper(Event event) {
        new Thread(() -> {
            boolean done;
            // execute blocks, which is why this runs on a worker thread. A missing body throws
            // here and, like any download or setter error, ends as a failure.
            try (InputStream in = api.fetchFile(event.stringExtra).execute().body().byteStream()) {
                // One fixed cache file is overwritten on each set; REPLACE_EXISTING keeps
                // Files.copy from throwing when the file is already there.
                File file = new File(getCacheDir(), "wallpaper");
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                done = new WallpaperSetter(this, event.type).setWallpaper(file);
            } catch (Exception e) {
                done = false;
            }
            int message = done ? R.string.wallpaper_set : R.string.wallpaper_failed;
            // done is assigned in two branches, so it is not effectively final; the lambda
            // captures message instead, and the toast is shown on the UI thread.
            runOnUiThread(() -> say(message));
        }).start();
    }

    private void toggleFavourite(Wall wall) {
        // addFavourite returns false for a wall that is already kept, so a second long press
        // removes it.
        if (favouritesManager.addFavourite(wall)) {
            say(R.string.favourite_added);
        } else {
            favouritesManager.removeFavourite(wall);
            say(R.string.favourite_removed);
        }
    }

    private void say(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
