/*
 * Four callbacks, each given the Token concerned: saved, deleted, shared, and tokenRecentDelete.
 */
package authentic.your.app.authenticator.Interface;

import authentic.your.app.authenticator.Utils.Token;

public interface TokenChangeListener {
    void tokenSaved(Token token);

    void tokenDelete(Token token);

    void tokenShare(Token token);

    void tokenRecentDelete(Token token);
}
