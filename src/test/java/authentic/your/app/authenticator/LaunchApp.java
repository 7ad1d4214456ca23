/*
 * Runs the app's launch path and prints where it ends up. launch() resolves the launcher activity
 * and start() builds each screen and lets its delayed work run; the loop then follows each screen
 * that starts another until one starts nothing. printTexts walks the final screen's view tree.
 */
package authentic.your.app.authenticator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/**
 * Not a test: the README's start command. Launches the app twice from the manifest's launcher
 * activity on fresh app data, follows each launch to the screen it lands on and prints that
 * screen's activity and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        // Both launches run inside one test, so the second sees the app data the first one left
        // behind.
        for (int launch = 1; launch <= 2; launch++) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Takes the first activity matching the launcher query and makes the intent explicit,
            // since the loop below follows only intents that name a component.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
            intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            Activity activity = null;
            // Stops when a screen starts nothing or starts an intent with no component, which
            // cannot be built as an activity class.
            while (intent != null && intent.getComponent() != null) {
                activity = start(intent);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Launch " + launch + " lands on " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
        }
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Three seconds of main-looper time let delayed transitions, such as a splash timer,
            // fire before the next started activity is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, so texts inside hidden containers are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their non-empty texts print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
