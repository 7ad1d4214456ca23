/*
 * Static helpers for the lock screens. There is one availability check, one factory that binds a
 * BiometricPrompt to an activity, and five PromptInfo builders. All five builders share the title
 * and subtitle strings and differ only in the authenticators they allow and whether they set a
 * negative button. The prompt object and the PromptInfo are built separately, and the caller
 * combines them when authenticating.
 */
package authentic.your.app.authenticator.Utils;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import authentic.your.app.authenticator.R;

/**
 * Builds the prompts of the biometric lock. Prompts that allow only biometrics carry a cancel
 * button; prompts that allow the device credential must not have one.
 */
public class BiometricPromptUtils {

    /**
     * True when a weak biometric or the device credential can be used, the same check the lock
     * screens make before showing a prompt.
     */
    public static boolean canAuthenticateWithBiometrics(Context context) {
        // Only BIOMETRIC_SUCCESS gives true; results such as no hardware or nothing enrolled give
        // false.
        return BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK | DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * The callback runs on the main thread.
     */
    public static BiometricPrompt createBiometricPrompt(FragmentActivity activity, BiometricPrompt.AuthenticationCallback callback) {
        // A FragmentActivity is required because the library attaches its prompt fragment to the
        // activity.
        return new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
    }

    /**
     * Accepts strong-class biometrics only, so a device whose only sensors are weak-class cannot
     * pass this prompt.
     */
    public static BiometricPrompt.PromptInfo createBiometricStrongPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.secure_login_with_biometrics))
                .setSubtitle(context.getString(R.string.use_your_fingerprint_or_face_for_secure_one_touch_login))
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();
    }

    /**
     * Weak-class biometrics; strong-class sensors also meet this level.
     */
    public static BiometricPrompt.PromptInfo createBiometricWeakPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.secure_login_with_biometrics))
                .setSubtitle(context.getString(R.string.use_your_fingerprint_or_face_for_secure_one_touch_login))
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();
    }

    /**
     * Accepts only the device PIN, pattern or password, so no negative button text is set.
     */
    public static BiometricPrompt.PromptInfo createDeviceCredentialPrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.secure_login_with_biometrics))
                .setSubtitle(context.getString(R.string.use_your_fingerprint_or_face_for_secure_one_touch_login))
                .setAllowedAuthenticators(DEVICE_CREDENTIAL)
                .build();
    }

    /**
     * Uses the same authenticator combination that canAuthenticateWithBiometrics checks.
     */
    public static BiometricPrompt.PromptInfo createBiometricWeakDevicePrompt(Context context) {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.secure_login_with_biometrics))
                .setSubtitle(context.getString(R.string.use_your_fingerprint_or_face_for_secure_one_touch_login))
                .setAllowedAuthenticators(BIOMETRIC_WEAK | DEVICE_CREDENTIAL)
                .build();
    }

    /**
     * No authenticators set, so the library's default (biometrics) applies.
     */
    public static BiometricPrompt.PromptInfo createDefaultPrompt(Context context) {
        // Because the default is biometrics, a negative button text is set as for the other
        // biometric-only prompts.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.secure_login_with_biometrics))
                .setSubtitle(context.getString(R.string.use_your_fingerprint_or_face_for_secure_one_touch_login))
                .setNegativeButtonText(context.getString(R.string.cancel))
                .build();
    }
}
