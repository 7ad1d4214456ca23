package authentic.your.app.authenticator.Utils;

/**
 * Thrown by Token(String) when the text is not an otpauth://totp or otpauth://hotp link it can use.
 */
public class MalformedTokenException extends Exception {
    public MalformedTokenException(String message) {
        super(message);
    }

    public MalformedTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
