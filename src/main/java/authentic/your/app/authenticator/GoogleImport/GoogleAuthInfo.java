package authentic.your.app.authenticator.GoogleImport;

import android.net.Uri;
import android.util.Base64;

import authentic.your.app.authenticator.Utils.TokenCodeEvent;
import authentic.your.app.authenticator.common.Epic_const;

import com.google.common.io.BaseEncoding;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an otpauth-migration://offline?data=... export link. The data parameter is Base64 of a
 * MigrationPayload protobuf whose field 1 repeats the OtpParameters of each account. Every account
 * is posted as an otpauth:// link in a TokenCodeEvent, as the other add paths do.
 */
public class GoogleAuthInfo {

    // Indexed by the Algorithm enum: 0 unspecified, 1 SHA1, 2 SHA256, 3 SHA512, 4 MD5.
    private static final String[] ALGORITHMS = {"SHA1", "SHA1", "SHA256", "SHA512", "MD5"};

    /**
     * Throws on a link without data, bad Base64 or a truncated payload. All accounts are decoded
     * before any is posted, so a broken link adds nothing.
     */
    public static void parseExportUri(String uri) {
        String data = Uri.parse(uri).getQueryParameter("data");
        if (data == null) {
            throw new IllegalArgumentException("No data in export link");
        }
        ByteBuffer payload = ByteBuffer.wrap(Base64.decode(data, Base64.DEFAULT));
        List<String> links = new ArrayList<>();
        while (payload.hasRemaining()) {
            int tag = (int) readVarint(payload);
            if (tag == (1 << 3 | 2)) {
                links.add(toOtpAuthLink(ByteBuffer.wrap(readBytes(payload))));
            } else {
                skipField(payload, tag & 7);
            }
        }
        for (String link : links) {
            Epic_const.getBus().post(new TokenCodeEvent(link));
        }
    }

    private static String toOtpAuthLink(ByteBuffer otp) {
        byte[] secret = new byte[0];
        String name = "", issuer = "";
        int algorithm = 0, digits = 0, type = 0;
        long counter = 0;
        while (otp.hasRemaining()) {
            int tag = (int) readVarint(otp);
            switch (tag) {
                case 1 << 3 | 2: secret = readBytes(otp); break;
                case 2 << 3 | 2: name = new String(readBytes(otp), StandardCharsets.UTF_8); break;
                case 3 << 3 | 2: issuer = new String(readBytes(otp), StandardCharsets.UTF_8); break;
                case 4 << 3: algorithm = (int) readVarint(otp); break;
                case 5 << 3: digits = (int) readVarint(otp); break;
                case 6 << 3: type = (int) readVarint(otp); break;
                case 7 << 3: counter = readVarint(otp); break;
                default: skipField(otp, tag & 7);
            }
        }
        // A name that already reads "issuer:account" keeps its own issuer prefix.
        String label = issuer.isEmpty() || name.startsWith(issuer + ":") ? name : issuer + ":" + name;
        return "otpauth://" + (type == 1 ? "hotp" : "totp") + "/" + Uri.encode(label, ":")
                + "?secret=" + BaseEncoding.base32().omitPadding().encode(secret)
                + (issuer.isEmpty() ? "" : "&issuer=" + Uri.encode(issuer))
                + "&algorithm=" + ALGORITHMS[algorithm]
                + "&digits=" + (digits == 2 ? 8 : 6)
                + (type == 1 ? "&counter=" + counter : "&period=30");
    }

    private static long readVarint(ByteBuffer in) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = in.get();
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Varint too long");
    }

    private static byte[] readBytes(ByteBuffer in) {
        byte[] bytes = new byte[(int) readVarint(in)];
        in.get(bytes);
        return bytes;
    }

    private static void skipField(ByteBuffer in, int wireType) {
        switch (wireType) {
            case 0: readVarint(in); break;
            case 1: in.position(in.position() + 8); break;
            case 2: in.position(in.position() + (int) readVarint(in)); break;
            case 5: in.position(in.position() + 4); break;
            default: throw new IllegalArgumentException("Unknown wire type " + wireType);
        }
    }
}
