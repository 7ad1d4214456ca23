/*
 * Launcher screen that waits 1.5 s on the main looper and then picks one next screen and closes
 * itself. A first launch goes to the language screen and clears the flag before leaving, so later
 * launches skip it even if that screen is left early. After that, the "Biometric" setting in
 * SpUtil picks the biometric gate or the home list.
 */
package authentic.your.app.authenticator.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import authentic.your.app.authenticator.Activity.BiometricLoginActivity;
import authentic.your.app.authenticator.Activity.CommonActivity;
import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.Languages.LanguageActivityAllTime;
import authentic.your.app.authenticator.Utils.SpUtil;
import authentic.your.app.authenticator.databinding.SplashScreenActivityBinding;

/**
 * Launcher. After a short delay the first launch goes to the language list (and clears the
 * first-launch flag); later launches go to the biometric gate when the lock is on, else home.
 */
public class SplashActivity extends CommonActivity {
    private static final long SPLASH_DELAY = 1500;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenActivityBinding binding = SplashScreenActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Posting to the main looper runs the choice on the UI thread after SPLASH_DELAY
        // milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConstant appConstant = new AppConstant(SplashActivity.this);
                Intent intent;
                // The first-launch check comes first, so the biometric setting is not consulted on
                // a first launch.
                if (appConstant.isFirstTimeLaunch()) {
                    appConstant.setFirstTimeLaunch(false);
                    intent = new Intent(SplashActivity.this, LanguageActivityAllTime.class);
                } else if (SpUtil.getInstance().getBoolean("Biometric")) {
                    intent = new Intent(SplashActivity.this, BiometricLoginActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, TokenGenerateActivity.class);
                }
                startActivity(intent);
                // finish keeps back from returning to the splash.
                finish();
            }
        }, SPLASH_DELAY);
    }
}
