package unnamed;

/**
 * Facts about the app and the device it runs on, as metrics, reports and the first-launch check
 * read them.
 */
public interface AppInfoProvider {
    String getAppName();

    String getAppVersion();

    String getOsVersion();

    String getManufacturer();

    String getProduct();

    String getModel();

    String getDeviceId();

    String getNetworkOperatorName();
}
