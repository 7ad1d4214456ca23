/*
 * Stores two app-wide yes/no settings in one private SharedPreferences file: whether this is the
 * first launch, and whether ads have been removed. Each instance opens the file once and keeps one
 * editor for all its writes.
 */
package authentic.your.app.authenticator.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class AppConstant {
    Context _context;
    public static String REMOVE_ADS_PRODUCT_ID = "epicauthenticator.remove.ads";
    private static final String PREF_NAME = "epic_authe";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String REMOVE_ADS = "app_remove_ads";
    int PRIVATE_MODE = 0;
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AppConstant(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Every setter reuses this one editor and calls commit, so each value is written to disk
        // before the setter returns.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Returns true until setFirstTimeLaunch has stored a value.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setvalue(boolean value) {
        editor.putBoolean(REMOVE_ADS, value);
        editor.commit();
    }

    public boolean getvalue() {
        return pref.getBoolean(REMOVE_ADS, false);
    }

}
