package authentic.your.app.authenticator.Activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import authentic.your.app.authenticator.Languages.LocaleHelper;

/**
 * Base of every screen. The saved app language is applied to the base context, so a screen
 * started after a choice in LanguageActivityAllTime shows that language.
 */
public class CommonActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }
}
