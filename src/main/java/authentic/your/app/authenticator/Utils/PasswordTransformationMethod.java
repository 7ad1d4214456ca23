package authentic.your.app.authenticator.Utils;

/**
 * Shows the secret of a stored token as dots on the edit screen.
 */
public class PasswordTransformationMethod extends android.text.method.PasswordTransformationMethod {
}
