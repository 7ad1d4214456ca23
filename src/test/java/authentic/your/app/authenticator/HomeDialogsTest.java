package authentic.your.app.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.common.FeedbackActivity;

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

/** Jobs 10, 11, 20 and 23: rating, feedback, the exit dialog and the permission asks. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.destroy();
    }

    private TokenGenerateActivity home() {
        ActivityController<TokenGenerateActivity> home = Robolectric.buildActivity(TokenGenerateActivity.class).setup();
        controller = home;
        ShadowLooper.idleMainLooper();
        return home.get();
    }

    private static void setInternet(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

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
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFeedbackNow).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        setInternet(false);
        rate(activity, R.id.ivRate4);
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        setInternet(true);
        rate(activity, R.id.ivRate5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void feedbackNeedsTextAndInternetThenThanks() {
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class).setup();
        controller = feedback;
        FeedbackActivity activity = feedback.get();
        EditText box = activity.findViewById(R.id.edtFeedback);

        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please enter feedback", box.getError().toString());

        activity.findViewById(R.id.linFailedToAdd).performClick();
        setInternet(false);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        setInternet(true);
        activity.findViewById(R.id.btnSubmit).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(box.getText().toString(), mail.getStringExtra(Intent.EXTRA_TEXT));
        Dialog thanks = ShadowDialog.getLatestDialog();
        thanks.findViewById(R.id.btnFeedbackOK).performClick();
        assertFalse(thanks.isShowing());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        TokenGenerateActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lin_no).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreAskedAndTwoDenialsOfferSettings() {
        TokenGenerateActivity activity = home();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        String[] camera = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(1, camera, denied);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        activity.onRequestPermissionsResult(1, camera, denied);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("package:" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("authentic.your.app.authenticator.Activity.BarcodeScanNewActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
