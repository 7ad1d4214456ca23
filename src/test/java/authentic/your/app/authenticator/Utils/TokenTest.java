/*
 * Tests for Token, which parses otpauth links and computes one-time codes. Code tests compare TOTP
 * codes for three hash algorithms and HOTP codes for counters 0 to 9 against known vectors, using
 * base32-encoded ASCII seeds. Parsing tests check decoded fields, defaults and rejection through
 * MalformedTokenException, and the last test checks that toString yields a link that parses back
 * to an equal token with the same code.
 */
package authentic.your.app.authenticator.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import authentic.your.app.authenticator.Interface.MainTokenType;

import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    /**
     * Guava's base32 uses upper-case letters with padding; the 20-byte seed gives 32 characters
     * and no padding.
     */
    private static String base32(String ascii) {
        return BaseEncoding.base32().encode(ascii.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void totpMatchesRfc6238Vectors() throws Exception {
        String seed = "12345678901234567890";
        // Mixed-case algorithm names check that the algorithm is matched regardless of case.
        String[] algorithms = {"sha1", "SHA256", "Sha512"};
        // Seeds of 20, 32 and 64 bytes, built by repeating the digits: 20+12 and 3×20+4.
        String[] keys = {seed, seed + seed.substring(0, 12), seed + seed + seed + seed.substring(0, 4)};
        // Times are in seconds and codeAt takes milliseconds, hence the ×1000; the last time
        // exceeds the 32-bit range in seconds.
        long[] times = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L};
        String[][] expected = {
                {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"},
                {"46119246", "68084774", "67062674", "91819424", "90698825", "77737706"},
                {"90693936", "25091201", "99943326", "93441116", "38618901", "47863826"}};
        for (int a = 0; a < 3; a++) {
            Token token = new Token("otpauth://totp/RFC:test?secret=" + base32(keys[a])
                    + "&algorithm=" + algorithms[a] + "&digits=8&period=30");
            for (int t = 0; t < times.length; t++)
                assertEquals(algorithms[a] + " at " + times[t], expected[a][t], token.codeAt(times[t] * 1000));
        }
    }

    @Test
    public void hotpMatchesRfc4226VectorsAndIncrementAdvances() throws Exception {
        String[] expected = {"755224", "287082", "359152", "969429", "338314",
                "254676", "287922", "162583", "399871", "520489"};
        // The secret is given in lower case to check that case is ignored.
        Token token = new Token("otpauth://hotp/RFC:test?secret="
                + base32("12345678901234567890").toLowerCase() + "&counter=0");
        for (String code : expected) {
            // getCode uses the current counter and increment advances it by one, so the loop
            // covers counters 0 to 9.
            assertEquals(code, token.getCode());
            token.increment();
        }
        // For HOTP tokens getIntervalSec reports the counter, here 10 after ten increments.
        assertEquals(10, token.getIntervalSec());
    }

    @Test
    public void parsesLinksAndRejectsMalformedOnes() throws Exception {
        // As AddManualTokenActivity builds it: encoded parts, lower-case algorithm, HOTP counter.
        Token token = new Token("otpauth://hotp/My%20Site:bob%3Ax?secret=jbsw%20y3dp%20ehpk%203pxp"
                + "&icon=ic_add_user&algorithm=sha256&digits=6&issuer=My%20Site&counter=42");
        // %20 and %3A decode to space and colon, the label is what follows the issuer prefix, the
        // secret loses its spaces and becomes upper case, and the counter 42 comes back through
        // getIntervalSec.
        assertEquals(MainTokenType.HOTP, token.getType());
        assertEquals("My Site", token.mIssuerExt);
        assertEquals("My Site", token.mIssuerInt);
        assertEquals("bob:x", token.getLabel());
        assertEquals("JBFHX9CSUMMI2IFV", token.getSecret());
        assertEquals("SHA256", token.getAlgorithm());
        assertEquals(42, token.getIntervalSec());
        assertEquals("ic_add_user", token.getStrIcon());

        // A plain authenticator QR code: defaults SHA1, 6 digits, 30 s.
        Token qr = new Token("otpauth://totp/alice@example.com?secret=JBFHX9CSUMMI2IFV");
        assertNull(qr.mIssuerExt);
        assertEquals("alice@example.com", qr.getLabel());
        assertEquals("SHA1", qr.getAlgorithm());
        assertEquals(6, qr.getDigits());
        assertEquals(30, qr.getIntervalSec());

        // Wrong scheme, unknown type, missing or empty secret, characters outside base32,
        // non-numeric digits, zero period, negative counter, unknown algorithm, and text that is
        // no link.
        String[] bad = {
                "https://totp/a?secret=JBFHX9CSUMMI2IFV",
                "otpauth://motp/a?secret=JBFHX9CSUMMI2IFV",
                "otpauth://totp/a",
                "otpauth://totp/a?secret=",
                "otpauth://totp/a?secret=JBSW1!8",
                "otpauth://totp/a?secret=JBFHX9CSUMMI2IFV&digits=six",
                "otpauth://totp/a?secret=JBFHX9CSUMMI2IFV&period=0",
                "otpauth://hotp/a?secret=JBFHX9CSUMMI2IFV&counter=-1",
                "otpauth://totp/a?secret=JBFHX9CSUMMI2IFV&algorithm=crc32",
                "not a link"};
        // Only MalformedTokenException is caught; any other exception also fails the test.
        for (String uri : bad) {
            try {
                new Token(uri);
                fail("accepted " + uri);
            } catch (MalformedTokenException expectedException) {
                // expected
            }
        }
    }

    @Test
    public void toStringLinkGivesAnEqualToken() throws Exception {
        // The label prefix and the issuer parameter differ, and mIssuerExt must keep the prefix
        // after the round trip, while the counter goes from 7 to 8.
        Token hotp = new Token("otpauth://hotp/Old%3AName:bob%20%26%20co?secret=JBFHX9CSUMMI2IFV"
                + "&issuer=New%20Name&algorithm=SHA512&digits=8&counter=7&icon=icons%2Fa.svg");
        hotp.increment();
        Token back = new Token(hotp.toString());
        assertEquals(hotp, back);
        assertEquals(8, back.getIntervalSec());
        assertEquals("icons/a.svg", back.getStrIcon());
        assertEquals("Old:Name", back.mIssuerExt);
        // Equal counters and secrets must give equal codes.
        assertEquals(hotp.getCode(), back.getCode());

        Token totp = new Token("otpauth://totp/bob?secret=JBFHX9CSUMMI2IFV&period=60");
        assertEquals(totp, new Token(totp.toString()));
        // Changing one secret character makes the tokens unequal, so equals compares the secret.
        assertNotEquals(totp, new Token("otpauth://totp/bob?secret=JBJSF1KNJFDB6CCI&period=60"));
    }
}
