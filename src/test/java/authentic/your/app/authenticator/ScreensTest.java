/*
 * Robolectric tests that start the app from its launcher intent and tap through its screens,
 * checking which activity each tap starts and what that screen shows. start builds an activity
 * from an explicit intent, records its controller for tearDown and idles the main looper; click
 * taps a view and returns the next intent the activity started, which start then turns into the
 * following screen. State left by earlier visits changes where the launcher leads: the first
 * launch in a test reaches the language screen and a later one reaches home or the biometric gate.
 * Stored SpUtil preferences and the static Epic_const flag and bus are shared across the steps of
 * a test.
 */
package authentic.your.app.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import authentic.your.app.authenticator.Activity.BiometricActivity;
import authentic.your.app.authenticator.Activity.BiometricLoginActivity;
import authentic.your.app.authenticator.Activity.DisplayTokenQrCodeActivity;
import authentic.your.app.authenticator.Activity.HowToUseActivity;
import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.Languages.LanguageActivityAllTime;
import authentic.your.app.authenticator.UserGuide.ActivityUserGuideSteps;
import authentic.your.app.authenticator.UserGuide.UserGuideListActivity;
import authentic.your.app.authenticator.Utils.SpUtil;
import authentic.your.app.authenticator.Utils.TokenCodeEvent;
import authentic.your.app.authenticator.common.Epic_const;
import authentic.your.app.authenticator.common.FeedbackActivity;
import authentic.your.app.authenticator.common.Privacy_Policy_activity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Screens driven from the launcher: start, language, walkthrough, settings, QR, lock, guide. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Application of the current Robolectric environment, used for the launch intent, system
     * services and the package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of every activity opened through start, kept so tearDown can destroy them all
     * after each test.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    // Home screens left alive would still get the next test's bus events.
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.destroy();
        }
        // Static flag set when the language row is tapped in settings; static state outlives the
        // test instance, so it is reset here.
        Epic_const.isFromSettingScreen = false;
    }

    /**
     * The intent must name a component, since the class is loaded by that name; setup() runs
     * create, start and resume, and the three seconds of idling let delayed main-thread work fire
     * before the screen is returned.
     */
    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Removes and returns the oldest intent the activity started that has not yet been read, or
     * null if it started none.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idling after the tap runs work the click posted, so an activity started from a posted
     * callback is still seen; returns null when the tap starts nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return next(activity);
    }

    /** Starts the launcher activity and returns the screen it leads to. */
    private Activity launch() {
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return start(next(splash));
    }

    /**
     * The first launch passes the language screen and the second reaches home, as long as the
     * Biometric preference is not set.
     */
    private Activity home() {
        launch();
        return launch();
    }

    private Activity settings() {
        return start(click(home(), R.id.linSettings));
    }

    /**
     * Makes the shadow BiometricManager report that authentication can run, which the lock gate
     * and the enable prompt need.
     */
    private void biometricsAvailable() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Launches three times in one test, so each result depends on what the earlier launches left
     * behind.
     */
    @Test
    public void launchLeadsToLanguagesThenHomeOrLock() {
        assertTrue(launch() instanceof LanguageActivityAllTime);
        assertTrue(launch() instanceof TokenGenerateActivity);
        SpUtil.getInstance().putBoolean("Biometric", true);
        biometricsAvailable();
        assertTrue(launch() instanceof BiometricLoginActivity);
    }

    /** Taps a row of the language screen, then Continue, and returns the screen that follows. */
    private Activity choose(Activity languages, int row) {
        // Scrolling first and idling lets the row be laid out, since
        // findViewHolderForAdapterPosition returns null for rows without a bound view.
        RecyclerView list = languages.findViewById(R.id.rvLanguageList);
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return start(click(languages, R.id.btnLanguageOK));
    }

    /**
     * Reads the text of the view, or of the first child when the id names a container; that child
     * must be a TextView.
     */
    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0))).getText().toString();
    }

    @Test
    public void chosenLanguageShowsOnTheScreensUntilEnglishIsChosen() {
        Activity walkthrough = choose(launch(), 3); // Deutsch
        assertTrue(walkthrough instanceof HowToUseActivity);
        assertEquals("Willkommen / Weiter", text(walkthrough, R.id.tvTitle) + " / " + text(walkthrough, R.id.tv_next));
        // After the walkthrough a new launch goes to home, which must still be in German.
        Activity home = launch();
        assertEquals("Schlüssel sichern / Schlüssel wiederherstellen", text(home, R.id.linBackupKey) + " / " + text(home, R.id.linRestoreKey));

        // Chain home, settings, language screen, row 1, Continue; the screen returned is the
        // settings screen started again after the choice.
        Activity settings = choose(start(click(start(click(home, R.id.linSettings)), R.id.linSettingsLanguage)), 1); // العربية
        assertEquals("الإعدادات", settings.getString(R.string.settings));
        // Arabic flips the window to right-to-left, and choosing English later must set it back.
        assertEquals(View.LAYOUT_DIRECTION_RTL, settings.getWindow().getDecorView().getLayoutDirection());
        settings = choose(start(click(settings, R.id.linSettingsLanguage)), 9); // Indonesia
        assertEquals("Setelan", settings.getString(R.string.settings));
        settings = choose(start(click(settings, R.id.linSettingsLanguage)), 0); // English
        assertEquals("Settings", settings.getString(R.string.settings));
        assertEquals(View.LAYOUT_DIRECTION_LTR, settings.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void nextFiveTimesLandsOnHome() {
        // Continue without choosing a row opens the walkthrough.
        Activity walkthrough = start(click(launch(), R.id.btnLanguageOK));
        Intent started = null;
        for (int i = 0; i < 5; i++) {
            // Only the intent from the last tap is kept; taps that start nothing return null, so
            // the fifth tap must be the one that starts home.
            started = click(walkthrough, R.id.linNext);
        }
        assertEquals(TokenGenerateActivity.class.getName(), className(started));
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        // Gives the active network an internet capability before settings opens, so the screens
        // run with the device reported as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        Activity settings = settings();

        assertEquals(BiometricActivity.class.getName(), className(click(settings, R.id.linEnableDisableBiometric)));
        assertEquals(LanguageActivityAllTime.class.getName(), className(click(settings, R.id.linSettingsLanguage)));
        // The language row marks that the language screen was opened from settings.
        assertTrue(Epic_const.isFromSettingScreen);
        assertEquals(Privacy_Policy_activity.class.getName(), className(click(settings, R.id.linSettingsPrivacyPolicy)));
        assertEquals(FeedbackActivity.class.getName(), className(click(settings, R.id.linSettingsContactUS)));
        assertEquals(UserGuideListActivity.class.getName(), className(click(settings, R.id.linSettingsUserGuide)));
        String store = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        assertEquals(store, click(settings, R.id.linSettingsRateUS).getDataString());
        // The share row starts a chooser; the share intent sits inside it under EXTRA_INTENT, and
        // its text must carry the same store link as the rate row.
        Intent share = click(settings, R.id.linSettingsShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void qrScreenShowsTheTokensLinkAsDecodableQr() throws Exception {
        Activity home = home();
        // Home picks up a token from this bus event and adds a row asynchronously, so the test
        // polls until row 0 is bound before tapping its QR action.
        Epic_const.getBus().post(new TokenCodeEvent("otpauth://totp/Example:alice?secret=JBFHX9CSUMMI2IFV&issuer=Example"));
        RecyclerView rows = home.findViewById(R.id.rv_tokens);
        HomeJobsTest.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action_show_qr).performClick();
        Activity qr = start(next(home));
        assertTrue(qr instanceof DisplayTokenQrCodeActivity);

        String link = ((TextView) qr.findViewById(R.id.tv_uri)).getText().toString();
        // The shown link must keep the TOTP type and the secret it was given.
        assertTrue(link, link.startsWith("otpauth://totp/") && link.contains("JBFHX9CSUMMI2IFV"));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // Copies the QR bitmap into ARGB ints row by row (stride equals width) for zxing; the
        // decoded text must equal the shown link exactly, proving the image encodes it.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void promptSuccessTurnsTheLockOn() {
        biometricsAvailable();
        Activity biometric = start(click(settings(), R.id.linEnableDisableBiometric));
        // The tap shows the prompt; idling before and after lets the prompt appear and its success
        // callback run, which must store Biometric as true and finish the screen.
        biometric.findViewById(R.id.allow_biometric).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertTrue(SpUtil.getInstance().getBoolean("Biometric"));
        assertTrue(biometric.isFinishing());
    }

    @Test
    public void gateOpensHomeAfterSuccess() {
        // This first launch passes the language screen, so the launch after the preference is set
        // reaches the lock gate.
        launch();
        SpUtil.getInstance().putBoolean("Biometric", true);
        biometricsAvailable();
        Activity gate = launch();
        // The retry button raises the prompt again; after success the gate must start home.
        gate.findViewById(R.id.retry_biometric).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertEquals(TokenGenerateActivity.class.getName(), className(next(gate)));
    }

    @Test
    public void userGuideListsServicesAndGoogleSteps() {
        Activity guide = start(click(settings(), R.id.linSettingsUserGuide));
        RecyclerView list = guide.findViewById(R.id.recycler_user_guide_steps);
        // Eleven services are listed, and row 2 opens the Google steps, which have eight pages.
        assertEquals(11, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // Google
        Activity steps = start(next(guide));
        assertTrue(steps instanceof ActivityUserGuideSteps);
        ViewPager2 pager = steps.findViewById(R.id.viewPager);
        assertEquals(8, pager.getAdapter().getItemCount());
        // Jumping to the last page without smooth scrolling; the Next control must still be
        // visible there.
        pager.setCurrentItem(7, false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, steps.findViewById(R.id.linNext).getVisibility());
    }

    @Test
    public void privacyScreenLoadsThePolicyAndItsOneBackArrowCloses() {
        Activity settings = settings();
        Activity privacy = start(click(settings, R.id.linSettingsPrivacyPolicy));
        WebView web = privacy.findViewById(R.id.webview);
        assertEquals("http://privacy-policy.example/", shadowOf(web).getLastLoadedUrl());
        // The toolbar has no navigation icon, so img_privacy is the only back arrow; tapping it
        // finishes only the privacy screen and leaves settings open.
        assertNull(((Toolbar) privacy.findViewById(R.id.toolbar)).getNavigationIcon());
        privacy.findViewById(R.id.img_privacy).performClick();
        assertTrue(privacy.isFinishing());
        assertFalse(settings.isFinishing());
    }
}
