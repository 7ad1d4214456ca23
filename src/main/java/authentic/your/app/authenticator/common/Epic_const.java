package authentic.your.app.authenticator.common;

import com.squareup.otto.Bus;

public class Epic_const {
    // One bus for the whole app; the default enforcer expects posts on the main thread.
    private static final Bus bus = new Bus();

    public static boolean isFromSetupKey;
    public static boolean isFromSettingScreen;
    public static String currentGuideCatogory;
    public static boolean isActive_adMob = true;
    public static String RECTANGLE_BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";

    public static Bus getBus() {
        return bus;
    }
}
