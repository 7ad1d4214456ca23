/*
 * Acts as a gate shown before TokenGenerateActivity when the biometric lock is in use. If the
 * device can authenticate, the retry row appears after a 500 ms delay, and tapping it opens the
 * prompt. A successful prompt moves on to TokenGenerateActivity and closes this screen. If the
 * device cannot authenticate, the stored "Biometric" flag is cleared and the user passes straight
 * through. onResume repeats the same check, so it also runs whenever the screen returns to the
 * front.
 */
package authentic.your.app.authenticator.Activity;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import authentic.your.app.authenticator.R;
import authentic.your.app.authenticator.Utils.BiometricPromptUtils;
import authentic.your.app.authenticator.Utils.SpUtil;

public class BiometricLoginActivity extends CommonActivity {

    LinearLayout retry_biometric;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_login_screen);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        retry_biometric = findViewById(R.id.retry_biometric);

        // The retry row is hidden at first and revealed 500 ms later by a Handler on the main
        // thread. No prompt opens on its own; the user has to tap retry.
        if (BiometricPromptUtils.canAuthenticateWithBiometrics(BiometricLoginActivity.this)) {
            retry_biometric.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retry_biometric.setVisibility(View.VISIBLE);
                }
            }, 500);

        }else{
            retry_biometric.setVisibility(View.GONE);
            // Clearing the flag switches the stored lock off, so a device without usable
            // authentication is not left behind a gate it cannot pass.
            SpUtil.getInstance().putBoolean("Biometric", false);
            startActivity(new Intent(BiometricLoginActivity.this, TokenGenerateActivity.class));
            finish();
        }

        retry_biometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBiometricPrompt();
            }
        });
    }

    /**
     * Opens the prompt only if a weak biometric or the device credential is usable; otherwise the
     * tap does nothing. It always uses the weak-biometric-or-device-credential prompt, and an
     * error or failed attempt just shows retry again.
     */
    public void showBiometricPrompt() {
            if (BiometricManager.from(getApplicationContext()).canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS) {
                BiometricPrompt myBiometricPrompt = BiometricPromptUtils.createBiometricPrompt(BiometricLoginActivity.this,
                new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    retry_biometric.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    startActivity(new Intent(BiometricLoginActivity.this, TokenGenerateActivity.class));
                    finish();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    retry_biometric.setVisibility(View.VISIBLE);
                }
                });

            BiometricPrompt.PromptInfo promptInfo = BiometricPromptUtils.createBiometricWeakDevicePrompt(BiometricLoginActivity.this);
            myBiometricPrompt.authenticate(promptInfo);
            }
    }

    /**
     * onResume also runs right after onCreate, so on first display the hide-then-show sequence is
     * scheduled a second time. When capability has been lost, it clears the flag and passes
     * through just as onCreate does.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BiometricPromptUtils.canAuthenticateWithBiometrics(BiometricLoginActivity.this)) {
            retry_biometric.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retry_biometric.setVisibility(View.VISIBLE);
                }
            }, 500);

        }else{
            SpUtil.getInstance().putBoolean("Biometric", false);
            startActivity(new Intent(BiometricLoginActivity.this, TokenGenerateActivity.class));
            finish();
        }
    }

    /**
     * The home arrow goes through onBackPressed, and every item is reported as handled.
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
