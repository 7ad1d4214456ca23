package authentic.your.app.authenticator.common;

import android.app.Application;

import authentic.your.app.authenticator.Utils.SpUtil;

import com.google.firebase.FirebaseApp;

/**
 * Start code shared by every screen: gives SpUtil its Context and initializes Firebase, which the
 * analytics and messaging calls need.
 */
public class AuthenticatorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SpUtil.init(this);
        FirebaseApp.initializeApp(this);
    }
}
