/*
 * Row actions a token list hands to its host. Every call except onNewHOTPRequested carries the row
 * position, and delete and share also take a Context.
 */
package authentic.your.app.authenticator.Interface;

import android.content.Context;

import authentic.your.app.authenticator.Utils.Token;

public interface TokenCreateActionListener {
    void onNewHOTPRequested(Token token);

    void setHiddenState(Token token, int position, boolean isChecked);

    void copyToClipboard(Token token, int position);

    void confirmDelete(Context context, Token token, int position);

    void share(Context context, Token token, int position);
}
