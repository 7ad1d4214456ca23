/*
 * Drives the home screen, feedback, premium and privacy screens and the push service under
 * Robolectric, checking what each user action shows or starts: dialogs, toasts, started intents
 * and notifications. Most tests build a screen through home() or a direct builder and keep its
 * controller in the shared field so tearDown destroys it afterwards; a test that builds a second
 * screen destroys that one itself. Network state is faked per test with setInternet. Dialogs are
 * reached through the latest dialog Robolectric recorded, so the click that opens a dialog must
 * come before the lookup.
 */
package authentic.your.app.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.common.AppConstant;
import authentic.your.app.authenticator.common.FeedbackActivity;
import authentic.your.app.authenticator.common.FireMsgService;
import authentic.your.app.authenticator.common.Premium_Activity;
import authentic.your.app.authenticator.common.Privacy_Policy_activity;
import authentic.your.app.authenticator.common.SplashActivity;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Rating, feedback, ads and billing (Google's real libraries), push, the exit dialog and the
 * permission asks.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {
    /**
     * Holds the controller of the screen a test built last; home() overwrites it, so only that
     * latest screen is destroyed by tearDown.
     */
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        // Null for a test that never stores a controller here, such as the push test, which only
        // sets up a service.
        if (controller != null) {
            controller.destroy();
        }
    }

    private TokenGenerateActivity home() {
        ActivityController<TokenGenerateActivity> home = Robolectric.buildActivity(TokenGenerateActivity.class).setup();
        controller = home;
        // Runs work the screen posted to the main looper during setup, so views and dialogs added
        // afterwards exist before the test looks for them.
        ShadowLooper.idleMainLooper();
        return home.get();
    }

    private static void setInternet(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object starts empty, so the disconnected case leaves no capability
        // at all; the toasts asserted below show the app treats that as offline.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Replaces the capabilities of the network the manager reports as active, so the change
        // applies to later checks in the same test.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /**
     * Opens the rating dialog from the home screen, taps the star view whose id is passed in (for
     * example R.id.ivRate3 for three stars), then confirms; the returned dialog is the rating
     * dialog, not any dialog the confirm opens.
     */
    private static Dialog rate(TokenGenerateActivity activity, int star) {
        activity.findViewById(R.id.linRateUs).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        dialog.findViewById(R.id.btnRateUsEnable).performClick();
        return dialog;
    }

    @Test
    public void lowRatingLeadsToFeedbackAndHighRatingToTheStore() {
        TokenGenerateActivity activity = home();
        rate(activity, R.id.ivRate3);
        // Three stars opens a further dialog, now the latest one, whose feedback button leads to
        // the feedback screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFeedbackNow).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        setInternet(false);
        rate(activity, R.id.ivRate4);
        // Offline, a four-star rating only shows the no-internet toast.
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so the feedback intent read above
        // does not count here, and null means this rating started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        setInternet(true);
        rate(activity, R.id.ivRate5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // Online, five stars opens the store page built from the app's own package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackNeedsTextAndInternetThenThanks() {
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        controller = feedback;
        FeedbackActivity activity = feedback.get();
        EditText box = activity.findViewById(R.id.edtFeedback);

        activity.findViewById(R.id.btnSubmit).performClick();
        // An empty box stops submission with an error set on the field rather than a toast.
        assertEquals("Please enter feedback", box.getError().toString());

        activity.findViewById(R.id.linFailedToAdd).performClick();
        setInternet(false);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        setInternet(true);
        activity.findViewById(R.id.btnSubmit).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser does; the mail
        // body must equal the box text at submit time.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(box.getText().toString(), mail.getStringExtra(Intent.EXTRA_TEXT));
        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.btnFeedbackOK).performClick();
        // OK dismisses the thank-you dialog.
        assertFalse(thanks.isShowing());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        TokenGenerateActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No keeps the home screen open; a second back press shows a new dialog, so it is looked
        // up again before Yes is pressed.
        dialog.findViewById(R.id.lin_no).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedAndTwoDenialsOfferSettings() {
        TokenGenerateActivity activity = home();
        // The notification permission request is posted with a delay, so the looper is advanced
        // one second before checking what was asked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        String[] camera = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Request code 1 with a denied camera permission; the first denial must not show an
        // AlertDialog, and the check also passes when there is no dialog, since instanceof is
        // false for null.
        activity.onRequestPermissionsResult(1, camera, denied);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        activity.onRequestPermissionsResult(1, camera, denied);
        // A second denial in a row shows an AlertDialog whose positive button opens the app's
        // settings page, identified by the package: data URI.
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("package:" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the permission is actually granted, a granted result for the same request code
        // opens the scanner screen, named here by its class-name string.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("authentic.your.app.authenticator.Activity.BarcodeScanNewActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsAnAdOnlyWhileUnpaidAndPurchaseLeavesItUnpaid() {
        TokenGenerateActivity activity = home();
        ViewGroup adContainer = activity.findViewById(R.id.adView);
        // While unpaid, the home screen places an AdView as the first child of its ad container.
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.linInAppPurchase).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a store in the test, the purchase button closes the dialog, but the paid flag
        // read through AppConstant stays false.
        dialog.findViewById(R.id.btnPurchase).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(new AppConstant(activity).getvalue());

        // The first home screen is destroyed here because home() below replaces the controller
        // that tearDown would otherwise destroy.
        controller.destroy();
        new AppConstant(activity).setvalue(true);
        // A new home screen reads the paid flag set just before and adds nothing to the ad
        // container.
        ViewGroup paidContainer = home().findViewById(R.id.adView);
        assertEquals(0, paidContainer.getChildCount());
    }

    @Test
    public void premiumScreenTogglesPlansAndCannotPurchaseWithoutTheStore() {
        ActivityController<Premium_Activity> premium = Robolectric.buildActivity(Premium_Activity.class).setup();
        controller = premium;
        Premium_Activity activity = premium.get();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.linLifetime).performClick();
        assertTrue(activity.isLifeTimePurchase);
        // Selection is checked by the drawable resource the background was created from: picking
        // lifetime gives it the selected background, and picking yearly sets the yearly flag and
        // returns lifetime to the unselected one.
        assertEquals(R.drawable.bg_in_app_selected, shadowOf(activity.findViewById(R.id.linLifetime).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.linYearly).performClick();
        assertTrue(activity.isYerlySubscreption);
        assertEquals(R.drawable.bg_in_app_unselected, shadowOf(activity.findViewById(R.id.linLifetime).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.lin_free).performClick();
        // Without a store connection, the purchase button fails with this toast.
        assertEquals("Unable to initiate purchase", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.txt_privacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Privacy_Policy_activity.class.getName(), privacy.getComponent().getClassName());
        // The privacy screen is built from the exact intent the premium screen started and is
        // destroyed here, because the shared controller field still tracks the premium screen.
        ActivityController<Privacy_Policy_activity> policy = Robolectric.buildActivity(Privacy_Policy_activity.class, privacy).setup();
        policy.get().findViewById(R.id.img_privacy).performClick();
        assertTrue(policy.get().isFinishing());
        policy.destroy();
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
        // Closing the premium screen finishes it without marking the app as paid.
        assertFalse(new AppConstant(activity).getvalue());
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheApp() {
        Bundle data = new Bundle();
        // gcm.n.e set to 1 makes RemoteMessage expose a notification part, whose body comes from
        // gcm.n.body and must become the notification text.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "New sign-in code");
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post under id 1410, with a title that comes from the app
        // rather than from the message.
        Notification notification = shadowOf(manager).getNotification(1410);
        assertEquals("Authenticator App", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New sign-in code", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification must open the splash screen, and the channel it names must
        // exist on the manager.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        // A data-only message has no notification part; it shows the title alone.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("code", "1");
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(dataOnly));
        // Posting under the same id replaces the first notification, so this lookup sees the
        // data-only one, which carries no text.
        assertNull(shadowOf(manager).getNotification(1410).extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
