/*
 * Keeps string values in the private preferences file "preference_detail", which is separate from
 * the file SpUtil uses; instances share nothing but that file.
 */
package authentic.your.app.authenticator.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceDetailSaved {
    private final SharedPreferences preferences;

    public PreferenceDetailSaved(Context context) {
        preferences = context.getSharedPreferences("preference_detail", Context.MODE_PRIVATE);
    }

    public void savedStringSharedPreferences(String key, String value) {
        // apply() changes the in-memory copy at once and writes to disk in the background, so a
        // read right after a save already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    // An unknown key reads as "".
    public String getStringSharedPreferences(String key) {
        return preferences.getString(key, "");
    }
}
