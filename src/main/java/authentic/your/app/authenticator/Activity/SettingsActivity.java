/*
 * Builds the settings screen from a view binding and sets up the toolbar with an up arrow and no
 * title. onCreate attaches one click handler per row, and most handlers only start another
 * activity. The lock state is not set in onCreate. onResume reads the "Biometric" boolean from
 * SpUtil each time the screen becomes visible and updates the switch and the icon together. The
 * language row sets a static flag in Epic_const before opening its screen. The rate and share rows
 * build a Play Store link from the package name.
 */
package authentic.your.app.authenticator.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import authentic.your.app.authenticator.Languages.LanguageActivityAllTime;
import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.UserGuide.UserGuideListActivity;
import authentic.your.app.authenticator.Utils.SpUtil;
import authentic.your.app.authenticator.common.Epic_const;
import authentic.your.app.authenticator.common.FeedbackActivity;
import authentic.your.app.authenticator.common.Privacy_Policy_activity;
import authentic.your.app.authenticator.databinding.ActivitySettingsBinding;

/**
 * Settings list. Each row opens its screen; the lock row shows the stored "Biometric" flag.
 */
public class SettingsActivity extends CommonActivity {
    /**
     * Assigned in onCreate, which runs before onResume dereferences it to show the lock state.
     */
    ActivitySettingsBinding activitySettingsBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingsBinding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(activitySettingsBinding.getRoot());

        setSupportActionBar(activitySettingsBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The switch only mirrors the stored flag; the flag is changed on the biometric screen.
        View.OnClickListener biometricClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, BiometricActivity.class));
            }
        };
        // The row and the switch share one listener, so tapping either opens BiometricActivity. A
        // tap on the switch also flips it visually, but onResume sets it again from the stored
        // flag when the screen returns.
        activitySettingsBinding.linEnableDisableBiometric.setOnClickListener(biometricClick);
        activitySettingsBinding.switchCompatEnableDisableAppLock.setOnClickListener(biometricClick);

        activitySettingsBinding.linSettingsLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue on the language screen then comes back to settings.
                Epic_const.isFromSettingScreen = true;
                startActivity(new Intent(SettingsActivity.this, LanguageActivityAllTime.class));
            }
        });

        activitySettingsBinding.linSettingsPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, Privacy_Policy_activity.class));
            }
        });

        activitySettingsBinding.linSettingsRateUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same store link and offline toast as a four or five star rating on home.
                if (TokenGenerateActivity.isInternetConnected(SettingsActivity.this)) {
                    // The link follows the installed package id; for a package "a.b" it ends in
                    // "details?id=a.b".
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK together with CLEAR_TOP opens the store link in its own task rather
                    // than stacking it on top of settings.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // The empty-string concatenation only yields the resource text; the toast is
                    // centred so it shows in the middle of the screen.
                    Toast internetCheckToast = Toast.makeText(SettingsActivity.this, "" + getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT);
                    internetCheckToast.setGravity(Gravity.CENTER, 0, 0);
                    internetCheckToast.show();
                }
            }
        });

        activitySettingsBinding.linSettingsContactUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, FeedbackActivity.class));
            }
        });

        activitySettingsBinding.linSettingsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The text shared is the store link for this package, and the app name goes in the
                // subject field.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            }
        });

        activitySettingsBinding.linSettingsUserGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, UserGuideListActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, e.g. after the lock was changed on the biometric screen.
        boolean biometric = SpUtil.getInstance().getBoolean("Biometric");
        // The switch and the icon come from the same boolean, so they always agree: true shows the
        // enable icon, false the disable icon.
        activitySettingsBinding.switchCompatEnableDisableAppLock.setChecked(biometric);
        activitySettingsBinding.imgEnableDisableBiometric.setImageResource(biometric ? R.drawable.ic_biometric_enable : R.drawable.ic_biometric_disable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returning true marks every menu item as handled, not only home.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
