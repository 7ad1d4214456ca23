/*
 * Lets the user turn the app's biometric lock on or off, storing the state as the boolean
 * "Biometric" in SpUtil. At start, onCreate hides the action rows if the device cannot
 * authenticate and shows the disable row if the flag is already true. Each tap picks the enabling
 * or disabling flow from the current flag. Both flows build a prompt through BiometricPromptUtils,
 * and their callbacks switch which row is visible. A successful authentication writes the new flag
 * value and closes the screen, so the flag changes only after the user passes the prompt.
 */
package authentic.your.app.authenticator.Activity;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.BiometricPromptUtils;
import authentic.your.app.authenticator.Utils.SpUtil;

public class BiometricActivity extends CommonActivity {

    /**
     * Status icon that the callbacks switch between the lock-enable, lock-disable and
     * not-supported images.
     */
    AppCompatImageView imgBioMetricStatus;

    /**
     * Action rows. The callbacks keep at most one of allow, disable and retry visible after each
     * prompt outcome.
     */
    LinearLayout allow_biometric;
    LinearLayout disable_biometric;
    LinearLayout retry_biometric;
    LinearLayout linBioMetricBox;

    TextView unsupported_tv;

    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // setStatusBarColor takes effect only while the window draws system bar backgrounds, so
        // this flag is set before the color below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#D2D3D4"));
        setContentView(R.layout.activity_biometric_screen);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        imgBioMetricStatus = findViewById(R.id.imgBioMetricStatus);

        allow_biometric = findViewById(R.id.allow_biometric);
        retry_biometric = findViewById(R.id.retry_biometric);
        linBioMetricBox = findViewById(R.id.linBioMetricBox);
        disable_biometric = findViewById(R.id.disable_biometric);

        unsupported_tv = findViewById(R.id.unsupported_tv);

        // If the device reports it cannot authenticate, all three action rows are hidden and the
        // unsupported message is shown instead.
        if (!BiometricPromptUtils.canAuthenticateWithBiometrics(BiometricActivity.this)) {
            allow_biometric.setVisibility(View.GONE);
            retry_biometric.setVisibility(View.GONE);
            disable_biometric.setVisibility(View.GONE);
            unsupported_tv.setVisibility(View.VISIBLE);
        }

        // A stored true flag means the lock is already on, so only the disable row is offered and
        // the icon shows the disable state.
        if (SpUtil.getInstance().getBoolean("Biometric")) {
            allow_biometric.setVisibility(View.GONE);
            retry_biometric.setVisibility(View.GONE);
            disable_biometric.setVisibility(View.VISIBLE);
            imgBioMetricStatus.setImageResource(R.drawable.ic_bio_metric_lock_disable);
        }

        allow_biometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBiometricPrompt(3);
            }
        });
        disable_biometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisableBiometricPrompt(3);
            }
        });

        retry_biometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats whichever flow matches the stored flag: disabling when the lock is
                // on and enabling when it is off.
                if (SpUtil.getInstance().getBoolean("Biometric")) {
                    DisableBiometricPrompt(3);
                }else{
                    showBiometricPrompt(3);
                }
            }
        });

        linBioMetricBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the box acts as a toggle, running the opposite of the current stored
                // state.
                if (SpUtil.getInstance().getBoolean("Biometric")) {
                    DisableBiometricPrompt(3);
                }else{
                    showBiometricPrompt(3);
                }
            }
        });
    }

    /**
     * Starts the enabling prompt, but only if the device reports it can authenticate with a weak
     * biometric or the device credential; otherwise it returns without any feedback. Every call
     * site passes 3, which matches that check, and any value outside 0 to 3 falls back to the
     * default prompt.
     */
    public void showBiometricPrompt(int authenticator) {
            if (BiometricManager.from(getApplicationContext()).canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
                BiometricPrompt myBiometricPrompt = BiometricPromptUtils.createBiometricPrompt(BiometricActivity.this,
                new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    allow_biometric.setVisibility(View.GONE);
                    imgBioMetricStatus.setImageResource(R.drawable.ic_bio_metric_not_supported);
                    retry_biometric.setVisibility(View.VISIBLE);
                    disable_biometric.setVisibility(View.GONE);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    Toast.makeText(BiometricActivity.this, getString(R.string.success),Toast.LENGTH_SHORT).show();
                    allow_biometric.setVisibility(View.GONE);
                    retry_biometric.setVisibility(View.GONE);
                    disable_biometric.setVisibility(View.VISIBLE);
                    imgBioMetricStatus.setImageResource(R.drawable.ic_bio_metric_lock_disable);
                    // The flag is written before finish, so the next screen that reads "Biometric"
                    // already sees the lock as on. The visibility changes just before it matter
                    // only while the screen is still closing.
                    SpUtil.getInstance().putBoolean("Biometric", true);
                    finish();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();

                    allow_biometric.setVisibility(View.GONE);
                    retry_biometric.setVisibility(View.VISIBLE);
                    disable_biometric.setVisibility(View.GONE);
                }
                });

            // 0: strong biometric, 1: weak biometric, 2: device credential, 3: weak biometric or device credential
            BiometricPrompt.PromptInfo promptInfo = authenticator == 0 ? BiometricPromptUtils.createBiometricStrongPrompt(BiometricActivity.this):
            authenticator == 1 ? BiometricPromptUtils.createBiometricWeakPrompt(BiometricActivity.this):
            authenticator == 2 ? BiometricPromptUtils.createDeviceCredentialPrompt(BiometricActivity.this):
            authenticator == 3 ? BiometricPromptUtils.createBiometricWeakDevicePrompt(BiometricActivity.this): BiometricPromptUtils.createDefaultPrompt(BiometricActivity.this);

            myBiometricPrompt.authenticate(promptInfo);
            }
    }

    /**
     * Mirrors showBiometricPrompt for switching the lock off, with the same capability check and
     * authenticator choice. Success writes false, shows the enable icon and closes the screen. An
     * error or failed attempt shows only retry and, unlike the enabling flow, leaves the icon
     * unchanged.
     */
    public void DisableBiometricPrompt(int authenticator) {
            if (BiometricManager.from(getApplicationContext()).canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
                BiometricPrompt myBiometricPrompt = BiometricPromptUtils.createBiometricPrompt(BiometricActivity.this,
                new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    allow_biometric.setVisibility(View.GONE);
                    retry_biometric.setVisibility(View.VISIBLE);
                    disable_biometric.setVisibility(View.GONE);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    Toast.makeText(BiometricActivity.this, getString(R.string.success), Toast.LENGTH_SHORT).show();
                    SpUtil.getInstance().putBoolean("Biometric", false);
                    imgBioMetricStatus.setImageResource(R.drawable.ic_bio_metric_lock_enable);
                    allow_biometric.setVisibility(View.VISIBLE);
                    retry_biometric.setVisibility(View.GONE);
                    disable_biometric.setVisibility(View.GONE);
                    finish();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();

                    allow_biometric.setVisibility(View.GONE);
                    retry_biometric.setVisibility(View.VISIBLE);
                    disable_biometric.setVisibility(View.GONE);
                }
                });

            BiometricPrompt.PromptInfo promptInfo = authenticator == 0 ? BiometricPromptUtils.createBiometricStrongPrompt(BiometricActivity.this):
            authenticator == 1 ? BiometricPromptUtils.createBiometricWeakPrompt(BiometricActivity.this):
            authenticator == 2 ? BiometricPromptUtils.createDeviceCredentialPrompt(BiometricActivity.this):
            authenticator == 3 ? BiometricPromptUtils.createBiometricWeakDevicePrompt(BiometricActivity.this): BiometricPromptUtils.createDefaultPrompt(BiometricActivity.this);

            myBiometricPrompt.authenticate(promptInfo);
            }
    }

    /**
     * The toolbar home arrow goes through onBackPressed. True is returned for every item, so no
     * other menu handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
