package authentic.your.app.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import authentic.your.app.authenticator.Activity.TokenGenerateActivity;
import authentic.your.app.authenticator.common.AppConstant;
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
import org.robolectric.shadows.ShadowToast;

/** Jobs 12, 13 and 19: billing, ads and push, run through Google's real libraries. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private TokenGenerateActivity home() {
        ActivityController<TokenGenerateActivity> home = Robolectric.buildActivity(TokenGenerateActivity.class).setup();
        controller = home;
        ShadowLooper.idleMainLooper();
        return home.get();
    }

    @Test
    public void homeShowsAnAdOnlyWhileUnpaidAndPurchaseLeavesItUnpaid() {
        TokenGenerateActivity activity = home();
        ViewGroup adContainer = activity.findViewById(R.id.adView);
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.linInAppPurchase).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnPurchase).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(new AppConstant(activity).getvalue());

        controller.destroy();
        new AppConstant(activity).setvalue(true);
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
        assertEquals(R.drawable.bg_in_app_selected, shadowOf(activity.findViewById(R.id.linLifetime).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.linYearly).performClick();
        assertTrue(activity.isYerlySubscreption);
        assertEquals(R.drawable.bg_in_app_unselected, shadowOf(activity.findViewById(R.id.linLifetime).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.lin_free).performClick();
        assertEquals("Unable to initiate purchase", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.txt_privacy).performClick();
        assertEquals(Privacy_Policy_activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(new AppConstant(activity).getvalue());
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheApp() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "New sign-in code");
        Robolectric.setupService(FireMsgService.class).onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1410);
        assertEquals("Authenticator App", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New sign-in code", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
