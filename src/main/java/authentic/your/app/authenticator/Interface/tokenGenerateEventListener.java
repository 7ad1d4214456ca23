/*
 * One callback that reports a count of token codes with a generate flag.
 */
package authentic.your.app.authenticator.Interface;

public interface tokenGenerateEventListener {
    void tokenListGenerate(int tokenCodeCounts, boolean isGenerate);
}
