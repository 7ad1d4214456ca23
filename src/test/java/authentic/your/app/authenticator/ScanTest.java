/*
 * Builds scanner input by hand and checks what the scanner screen stores. field, varint and otp
 * encode protobuf messages, exportLink wraps them as a migration link, and hotp recomputes
 * expected codes without the app's code. scan() feeds text to a fresh scanner and waits for it to
 * finish, and storedTokens() reads back what the token provider holds, so each test compares
 * scanned input with stored tokens.
 */
package authentic.your.app.authenticator;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import authentic.your.app.authenticator.Activity.BarcodeScanNewActivity;
import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.Databse.TokenProvider;
import authentic.your.app.authenticator.Utils.Token;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Fixed 20-byte secrets, one per token type, so the test can recompute the expected codes
     * itself.
     */
    private static final byte[] TOTP_KEY = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] HOTP_KEY = "abcdefghijabcdefghij".getBytes(StandardCharsets.US_ASCII);

    // Protobuf field: tag, then a varint value (wire type 0) or length + bytes (wire type 2).
    private static void field(ByteArrayOutputStream out, int number, Object value) {
        // Handles only String, byte[] or Integer values: strings become UTF-8 and are written
        // length-delimited like byte arrays, while anything else is cast to Integer and written as
        // a varint.
        byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8)
                : value instanceof byte[] ? (byte[]) value : null;
        // The tag is the field number shifted left three bits plus the wire type; for example,
        // field 1 with bytes gives 1<<3|2 = 10, and field 4 with a varint gives 32.
        varint(out, number << 3 | (bytes == null ? 0 : 2));
        if (bytes == null) {
            varint(out, (Integer) value);
        } else {
            varint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    private static void varint(ByteArrayOutputStream out, int value) {
        // Writes seven bits at a time, low bits first, with the high bit set on every byte but the
        // last; 300 becomes 0xAC, then 0x02.
        for (; value >= 0x80; value >>>= 7)
            out.write(value & 0x7f | 0x80);
        out.write(value);
    }

    private static byte[] otp(byte[] secret, String name, String issuer, int type, int counter) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        field(out, 1, secret);
        field(out, 2, name);
        field(out, 3, issuer);
        field(out, 4, 1);      // SHA1
        field(out, 5, 1);      // six digits
        field(out, 6, type);   // 1 HOTP, 2 TOTP
        // A counter of 0 omits field 7, which is how the TOTP account is written.
        if (counter > 0)
            field(out, 7, counter);
        return out.toByteArray();
    }

    private static String exportLink(byte[] payload) {
        // NO_WRAP keeps the Base64 on one line, and Uri.encode escapes characters such as +, / and
        // = so the data parameter survives inside the URI.
        return "otpauth-migration://offline?data=" + Uri.encode(Base64.encodeToString(payload, Base64.NO_WRAP));
    }

    // RFC 4226 HOTP with HMAC-SHA1, six digits; RFC 6238 TOTP feeds it time / 30.
    private static String hotp(byte[] key, long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
        // The low four bits of the digest's last byte pick an offset from 0 to 15, so the four
        // bytes read from there always fit inside the 20-byte digest.
        int o = h[19] & 0xf;
        // Clearing the sign bit keeps the value non-negative before it is cut to six digits, and
        // %06d keeps leading zeros, so 42 prints as 000042.
        int bin = ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffff;
        return String.format("%06d", bin % 1000000);
    }

    private static void scan(String text) {
        BarcodeScanNewActivity scanner = Robolectric.buildActivity(BarcodeScanNewActivity.class).setup().get();
        // Feeds the text as a QR result directly, with no raw bytes, points or camera frame.
        scanner.handleResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // Runs work the scanner posted to the main looper; the scanner must then be finishing,
        // even for input that adds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
    }

    private static List<Token> storedTokens() {
        // Reads every row behind the token provider URI as Token objects.
        return cupboard().withContext(RuntimeEnvironment.getApplication())
                .query(TokenProvider.GENERATE_TOKEN_URI, Token.class).list();
    }

    @Test
    public void scannedExportAddsEveryAccountAndBrokenExportAddsNone() throws Exception {
        ActivityController<TokenGenerateActivity> home = Robolectric.buildActivity(TokenGenerateActivity.class).setup();
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        // Both account entries use payload field 1, followed by two plain numeric fields 2 and 3.
        field(payload, 1, otp(TOTP_KEY, "alice@example.com", "GitHub", 2, 0));
        field(payload, 1, otp(HOTP_KEY, "Bank:bob", "Bank", 1, 5));
        field(payload, 2, 1);
        field(payload, 3, 1);
        byte[] bytes = payload.toByteArray();

        // Truncated data: the first account decodes, the second does not, so nothing is added.
        scan(exportLink(Arrays.copyOf(bytes, bytes.length - 12)));
        assertEquals(0, storedTokens().size());

        scan(exportLink(bytes));
        List<Token> tokens = storedTokens();
        assertEquals(2, tokens.size());
        // The test does not rely on row order, so the TOTP token is picked by its label.
        Token totp = tokens.get(0).getLabel().equals("alice@example.com") ? tokens.get(0) : tokens.get(1);
        Token hotp = tokens.get(totp == tokens.get(0) ? 1 : 0);
        assertEquals("GitHub", totp.getIssuer());
        assertEquals("Bank", hotp.mIssuerExt);
        // The name Bank:bob is split at the colon: the part before it ends up in mIssuerExt, and
        // the label keeps bob.
        assertEquals("bob", hotp.getLabel());
        // The step is taken before the code is generated, so if a 30-second boundary passes in
        // between, the app uses the next step; both steps are accepted.
        long step = System.currentTimeMillis() / 30000;
        String code = totp.getCode();
        assertTrue(code, code.equals(hotp(TOTP_KEY, step)) || code.equals(hotp(TOTP_KEY, step + 1)));
        // The HOTP token keeps the imported counter 5, so its code must match hotp at counter 5.
        assertEquals(hotp(HOTP_KEY, 5), hotp.getCode());
        home.destroy();
    }

    @Test
    public void scannedOtpauthLinkAddsTheTokenAndOtherTextIsInvalid() {
        ActivityController<TokenGenerateActivity> home = Robolectric.buildActivity(TokenGenerateActivity.class).setup();
        TokenGenerateActivity activity = home.get();
        // The camera permission is granted before the scan option is tapped, and the tap is
        // expected to start the scanner for a result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.mainFragment.showAddTokenOptionDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.linScanQRCode).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<BarcodeScanNewActivity> scanning = Robolectric.buildActivity(BarcodeScanNewActivity.class, scan).setup();
        BarcodeScanNewActivity scanner = scanning.get();
        // Leaving the screen for a moment and coming back starts the camera again.
        scanning.pause().resume();
        assertNotNull(scanner.scanQRCameraCode.getBarcodeView().getCameraInstance());

        scanner.handleResult(new BarcodeResult(new Result("WIFI:S:home;;", null, null, BarcodeFormat.QR_CODE), null));
        // Text that is not a token link shows the invalid-token toast and leaves the scanner open
        // for another try.
        assertEquals(scanner.getString(R.string.invalid_token), ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());

        String link = "otpauth://totp/GitHub:alice?secret=JBFHX9CSUMMI2IFV&issuer=GitHub";
        scanner.handleResult(new BarcodeResult(new Result(link, null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(scanner.isFinishing());
        // The scanner was built on its own, so its result code and intent are handed to the home
        // screen by hand for the request intent it was started with.
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedTokens().size());

        // A deleted token is no duplicate: scanning it again adds it back.
        activity.mainFragment.tokenRecentDelete(storedTokens().get(0));
        // Clearing recorded toasts makes the check below depend on a new token_added toast rather
        // than the earlier one.
        ShadowToast.reset();
        activity.mainFragment.showAddTokenOptionDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.linScanQRCode).performClick();
        // The same scanner's saved result is replayed for the new request, so no second scan is
        // needed.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.token_added), ShadowToast.getTextOfLatestToast());
        // A count of 2 means the deleted row stays in the provider and the re-added token is a new
        // row beside it.
        assertEquals(2, storedTokens().size());
        home.destroy();
    }
}
