/*
 * Supplies HfcPhoneInfoPresenter instances for dependency injection. On each get it reads its two
 * providers and passes the values to the constructor. No instance is kept, so every call returns a
 * new presenter. Factories are obtained through the static create, because the constructor is
 * private.
 */
package unnamed;

/**
 * Builds a new HfcPhoneInfoPresenter on every get().
 */
public final class HfcPhoneInfoPresenter_Factory implements Factory<HfcPhoneInfoPresenter> {
    private final Provider<VehicleRequestStateProvider> vehicleInfoProvider;
    private final Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider;

    private HfcPhoneInfoPresenter_Factory(Provider<VehicleRequestStateProvider> vehicleInfoProvider, Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider) {
        // These asserts only check for null when assertions are enabled.
        assert vehicleInfoProvider != null;
        this.vehicleInfoProvider = vehicleInfoProvider;
        assert accessibilityAnnouncerProvider != null;
        this.accessibilityAnnouncerProvider = accessibilityAnnouncerProvider;
    }

    @Override
    public final HfcPhoneInfoPresenter get() {
        return new HfcPhoneInfoPresenter(vehicleInfoProvider.get(), accessibilityAnnouncerProvider.get());
    }

    public static Factory<HfcPhoneInfoPresenter> create(Provider<VehicleRequestStateProvider> vehicleInfoProvider, Provider<AccessibilityAnnouncer> accessibilityAnnouncerProvider) {
        return new HfcPhoneInfoPresenter_Factory(vehicleInfoProvider, accessibilityAnnouncerProvider);
    }
}
