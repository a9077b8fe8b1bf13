package unnamed;

/**
 * Module of the phone-key (Bluetooth) helpers of the main screen's component. Its factories build
 * them; the module holds nothing itself.
 */
public final class ServiceProviderModule {
}
