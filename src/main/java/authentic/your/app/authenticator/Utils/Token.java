/*
 * Parses an otpauth link into one account's fields and computes its HOTP or TOTP codes with an
 * HMAC over the secret. A Token comes from the link constructor, from cupboard through the empty
 * constructor and the annotated columns, or from a Parcel, and toString turns it back into a link.
 * The counter is the only field the code changes on its own, through increment; equals and
 * hashCode define when two tokens are the same account, so a changed counter does not make a new
 * one.
 */
package authentic.your.app.authenticator.Utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import authentic.your.app.authenticator.Interface.MainTokenType;

import com.google.common.io.BaseEncoding;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import nl.qbusict.cupboard.annotation.Column;

/**
 * One stored account, a row of table "Token". Built from an otpauth link
 * (otpauth://totp|hotp/[issuer:]label?secret=...&issuer=...&algorithm=...&digits=...&period=...
 * &counter=...&icon=...); toString gives that link back. The issuer before ':' in the path is
 * mIssuerExt, the "issuer" parameter mIssuerInt.
 */
public class Token implements Parcelable {
    @Column("_id")
    private Long _id;
    @Column("algorithm")
    private String algorithm;
    /**
     * The HOTP moving factor; TOTP codes ignore it, but it is still stored and written into the
     * link.
     */
    @Column("counter")
    private long counter;
    @Column("digits")
    private int digits;
    @Column("hidden")
    private boolean hidden;
    @Column("issuer_ext")
    public String mIssuerExt;
    @Column("issuer_int")
    public String mIssuerInt;
    @Column("label")
    public String mLabel;
    @Column("period")
    private int period;
    /**
     * Raw decoded bytes, not the Base32 text; getSecret encodes them again.
     */
    @Column("secret")
    private byte[] secret;
    /**
     * Written here and to the parcel only; lists that query by "sortOrder" get their order from
     * it.
     */
    @Column("sortOrder")
    private int sortOrder;
    @Column("tokentype")
    private MainTokenType tokentype;
    @Column("icon")
    private String icon;

    // Used by cupboard to build rows read from the database.
    public Token() {
    }

    /**
     * Checks run in this order: scheme, type, secret, algorithm, numbers. The first one that fails
     * throws, and later fields are then never set.
     */
    public Token(String uri) throws MalformedTokenException {
        Uri u = Uri.parse(uri);
        if (!"otpauth".equalsIgnoreCase(u.getScheme()))
            throw new MalformedTokenException("Not an otpauth link");

        String type = u.getAuthority();
        if ("totp".equalsIgnoreCase(type))
            tokentype = MainTokenType.TOTP;
        else if ("hotp".equalsIgnoreCase(type))
            tokentype = MainTokenType.HOTP;
        else
            throw new MalformedTokenException("Unknown token type: " + type);

        // The path is split at its first raw ':', so an encoded ':' (%3A) stays inside a part.
        String path = u.getEncodedPath() == null ? "" : u.getEncodedPath().replaceFirst("^/", "");
        int colon = path.indexOf(':');
        // For path "GitHub:alice" colon is 6, giving issuer "GitHub" and label "alice"; for
        // "alice" colon is -1, issuer is null and substring(0) keeps the whole path as the label.
        mIssuerExt = colon < 0 ? null : Uri.decode(path.substring(0, colon));
        mLabel = Uri.decode(path.substring(colon + 1));
        // Kept apart from the path issuer; getIssuer prefers this one.
        mIssuerInt = u.getQueryParameter("issuer");
        icon = u.getQueryParameter("icon");

        String secretText = u.getQueryParameter("secret");
        if (secretText == null || secretText.trim().isEmpty())
            throw new MalformedTokenException("Missing secret");
        try {
            // Authenticator apps accept lower case, spaces and missing padding.
            secret = BaseEncoding.base32().omitPadding()
                    .decode(secretText.replace(" ", "").replace("=", "").toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            throw new MalformedTokenException("Secret is not Base32", e);
        }

        String alg = u.getQueryParameter("algorithm");
        // A missing algorithm means SHA1, and lower case such as "sha256" is accepted once
        // upper-cased.
        algorithm = alg == null ? "SHA1" : alg.toUpperCase(Locale.US);
        if (!algorithm.equals("SHA1") && !algorithm.equals("SHA256") && !algorithm.equals("SHA512"))
            throw new MalformedTokenException("Unknown algorithm: " + alg);

        try {
            // Missing values fall back to 6 digits, a 30 s period and counter 0; a non-numeric
            // value throws and is wrapped.
            digits = Integer.parseInt(param(u, "digits", "6"));
            period = Integer.parseInt(param(u, "period", "30"));
            counter = Long.parseLong(param(u, "counter", "0"));
        } catch (NumberFormatException e) {
            throw new MalformedTokenException("Bad number", e);
        }
        // Codes are computed modulo 10^digits in an int, so at most 9 digits.
        if (digits < 1 || digits > 9 || period < 1 || counter < 0)
            throw new MalformedTokenException("Number out of range");
    }

    private static String param(Uri uri, String name, String defaultValue) {
        String value = uri.getQueryParameter(name);
        return value == null ? defaultValue : value;
    }

    public String getCode() {
        return codeAt(System.currentTimeMillis());
    }

    // The TOTP code of the interval after the current one.
    public String getNextCode() {
        // Adding one period moves TOTP to the next step; for HOTP the step is the counter, so this
        // equals getCode.
        return codeAt(System.currentTimeMillis() + period * 1000L);
    }

    /**
     * The code at the given time: RFC 6238 (counter = seconds / period) for TOTP, RFC 4226 with
     * the stored counter for HOTP.
     */
    String codeAt(long timeMillis) {
        // TOTP example: at 90 000 ms with period 30 the step is 90 000 / 1000 / 30 = 3; the
        // integer division drops partial steps.
        long step = tokentype == MainTokenType.HOTP ? counter : timeMillis / 1000 / period;
        try {
            // For tokens built from a link this is one of HmacSHA1, HmacSHA256 or HmacSHA512,
            // since the constructor allows only those.
            Mac mac = Mac.getInstance("Hmac" + algorithm);
            mac.init(new SecretKeySpec(secret, "Hmac" + algorithm));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            // The low four bits give an offset 0..15; the shortest hash here has 20 bytes, so
            // offset + 3 is at most 18 and stays in range.
            int offset = hash[hash.length - 1] & 0x0f;
            // Masking the top byte with 0x7f clears the sign bit, so binary is never negative and
            // the remainder below never is either.
            int binary = ((hash[offset] & 0x7f) << 24)
                    | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8)
                    | (hash[offset + 3] & 0xff);
            // For 6 digits modulo becomes 1 000 000, and the format pads, so a remainder of 4321
            // shows as "004321".
            int modulo = 1;
            for (int i = 0; i < digits; i++)
                modulo *= 10;
            return String.format(Locale.US, "%0" + digits + "d", binary % modulo);
        } catch (GeneralSecurityException e) {
            // Failures from getInstance or init leave the checked world as an unchecked exception,
            // so callers do not have to handle one.
            throw new IllegalStateException(e);
        }
    }

    // Elapsed share of the current TOTP period, 0..1000; 0 for HOTP.
    public int getProgress() {
        if (tokentype == MainTokenType.HOTP)
            return 0;
        // Example with period 30: 15 000 ms into the period gives 15 000 × 1000 / 30 000 = 500.
        long periodMillis = period * 1000L;
        return (int) (System.currentTimeMillis() % periodMillis * 1000 / periodMillis);
    }

    // Milliseconds until the TOTP code changes.
    public long getTimeRemaining() {
        long periodMillis = period * 1000L;
        // Example with period 30: 12 000 ms into the period leaves 18 000 ms; exactly on a
        // boundary it returns the full 30 000, never 0. HOTP tokens get the same period-based
        // value.
        return periodMillis - System.currentTimeMillis() % periodMillis;
    }

    // The period in seconds for TOTP, the counter for HOTP (the edit screen's interval/counter field).
    public long getIntervalSec() {
        return tokentype == MainTokenType.HOTP ? counter : period;
    }

    public void increment() {
        // Only changes this object; the caller has to store the token for the new counter to last.
        counter++;
    }

    public MainTokenType getType() {
        return tokentype;
    }

    public String getIssuer() {
        // Falls back to the path issuer when there is no "issuer" parameter.
        return mIssuerInt != null ? mIssuerInt : mIssuerExt;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getSecret() {
        // Upper-case Base32 without '=', which the constructor accepts, so the link round-trips.
        return BaseEncoding.base32().omitPadding().encode(secret);
    }

    public int getDigits() {
        return digits;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getStrIcon() {
        return icon;
    }

    public Long getId() {
        return _id;
    }

    public Long getDatabaseId() {
        return _id;
    }

    public void setDatabaseId(Long id) {
        _id = id;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Two tokens are the same account when type, issuers, label, secret, algorithm, digits and
     * period agree. Row id, sort order, hidden flag, HOTP counter and icon do not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Token))
            return false;
        Token other = (Token) o;
        // The counter is left out, so pressing refresh on an HOTP token does not turn it into a
        // different account.
        return tokentype == other.tokentype
                && Objects.equals(mIssuerExt, other.mIssuerExt)
                && Objects.equals(mIssuerInt, other.mIssuerInt)
                && Objects.equals(mLabel, other.mLabel)
                && Arrays.equals(secret, other.secret)
                && Objects.equals(algorithm, other.algorithm)
                && digits == other.digits
                && period == other.period;
    }

    @Override
    public int hashCode() {
        // The secret is hashed by content with Arrays.hashCode; Objects.hash on a byte[] would use
        // its identity, and two equal tokens holding separate arrays would then hash differently.
        return 31 * Objects.hash(tokentype, mIssuerExt, mIssuerInt, mLabel, algorithm, digits, period)
                + Arrays.hashCode(secret);
    }

    // The token's otpauth link with every parameter; new Token(toString()) gives an equal token.
    @Override
    public String toString() {
        StringBuilder uri = new StringBuilder("otpauth://")
                .append(tokentype == MainTokenType.HOTP ? "hotp" : "totp")
                .append('/');
        if (mIssuerExt != null)
            uri.append(Uri.encode(mIssuerExt)).append(':');
        uri.append(Uri.encode(mLabel))
                .append("?secret=").append(getSecret());
        if (mIssuerInt != null)
            uri.append("&issuer=").append(Uri.encode(mIssuerInt));
        // The counter is written even for TOTP, so every field the constructor reads comes back.
        uri.append("&algorithm=").append(algorithm)
                .append("&digits=").append(digits)
                .append("&period=").append(period)
                .append("&counter=").append(counter);
        if (icon != null)
            uri.append("&icon=").append(Uri.encode(icon));
        return uri.toString();
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; readValue brings back a
     * null id as null.
     */
    protected Token(Parcel in) {
        _id = (Long) in.readValue(Long.class.getClassLoader());
        algorithm = in.readString();
        counter = in.readLong();
        digits = in.readInt();
        hidden = in.readInt() != 0;
        mIssuerExt = in.readString();
        mIssuerInt = in.readString();
        mLabel = in.readString();
        period = in.readInt();
        secret = in.createByteArray();
        sortOrder = in.readInt();
        String type = in.readString();
        // The type travels as its enum name, and a null type stays null.
        tokentype = type == null ? null : MainTokenType.valueOf(type);
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, unlike writeLong, can carry a null id.
        dest.writeValue(_id);
        dest.writeString(algorithm);
        dest.writeLong(counter);
        dest.writeInt(digits);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeString(mIssuerExt);
        dest.writeString(mIssuerInt);
        dest.writeString(mLabel);
        dest.writeInt(period);
        dest.writeByteArray(secret);
        dest.writeInt(sortOrder);
        dest.writeString(tokentype == null ? null : tokentype.name());
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses CREATOR to rebuild tokens passed between screens.
     */
    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };
}
