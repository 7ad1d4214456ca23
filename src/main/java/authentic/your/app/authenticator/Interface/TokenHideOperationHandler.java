/*
 * Single callback taking a boxed Boolean, so null can be passed.
 */
package authentic.your.app.authenticator.Interface;

public interface TokenHideOperationHandler {
    void onToggleHiddenItems(Boolean value);
}
