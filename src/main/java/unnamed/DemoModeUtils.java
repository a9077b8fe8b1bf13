package unnamed;

import java.util.Locale;

/**
 * Tells whether the vehicle API is the demo one: it is while the app is in demo mode (signed in
 * with a demo login).
 */
public final class DemoModeUtils {

    private DemoModeUtils() {
    }

    public static boolean isDemoMode(ClientConfig clientConfig, String locale) {
        return DemoModeManager.getInstance().isDemoModePersisted();
    }

    /**
     * The country the demo answers are for: the device's.
     */
    public static String getCountryCode(String locale) {
        return Locale.getDefault().getCountry();
    }
}
