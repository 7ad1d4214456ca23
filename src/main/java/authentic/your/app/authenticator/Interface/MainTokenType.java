/*
 * Two token kinds: time-based TOTP and counter-based HOTP.
 */
package authentic.your.app.authenticator.Interface;

public enum MainTokenType {
    TOTP, HOTP
}
