package d.v;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's preference and string helpers. The store is the app's default SharedPreferences.
 */
public class t {

    /**
     * Returns the string stored under key, or null when nothing is stored.
     */
    public static String c(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void a(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Joins the parts with no separator.
     */
    public static String b(String[] parts) {
        return String.join("", parts);
    }
}
