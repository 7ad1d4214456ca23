/*
 * Immutable event pairing a URI with an id; the one-argument constructor sets the id to -1.
 */
package authentic.your.app.authenticator.Utils;

public class TokenCodeEvent {
    public final String Turi;
    public final long Tid;

    public TokenCodeEvent(String uri) {
        this.Turi = uri;
        this.Tid = -1;
    }

    public TokenCodeEvent(String uri, long id) {
        this.Turi = uri;
        this.Tid = id;
    }
}
