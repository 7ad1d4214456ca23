/*
 * Holds one process-wide wrapper over the private "sp_util" preferences file for ints and
 * booleans. init builds it from the application Context, and getInstance hands back whatever the
 * last init made.
 */
package authentic.your.app.authenticator.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings store. init must run first (the Application does it at start).
 */
public class SpUtil {
    private static SpUtil instance;
    private final SharedPreferences preferences;

    private SpUtil(Context context) {
        preferences = context.getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Taking the application Context keeps the static instance from holding an Activity; a
        // second init replaces the instance.
        instance = new SpUtil(context.getApplicationContext());
    }

    public static SpUtil getInstance() {
        // Returns null until init has run.
        return instance;
    }

    public int getInt(String key) {
        // Absent keys read as 0 here and false in getBoolean, so "Biometric" stays off until it is
        // set.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
