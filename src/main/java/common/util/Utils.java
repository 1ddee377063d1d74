package common.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's preference and string helpers. The store is the app's default SharedPreferences.
 */
public class Utils {

    /**
     * Returns the boolean stored under key in the default SharedPreferences, false when unset.
     */
    public static boolean getBooleanPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * Returns the string stored under key, or null when nothing is stored.
     */
    public static String getStringPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void putStringPreference(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Joins the parts with no separator.
     */
    public static String join(String[] parts) {
        return String.join("", parts);
    }
}
