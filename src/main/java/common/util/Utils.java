package common.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class Utils {

    /**
     * Returns the boolean stored under key in the default SharedPreferences, false when unset.
     */
    public static boolean getBooleanPreference(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }
}
