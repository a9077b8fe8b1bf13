package unnamed;

import retrofit.client.Client;
import retrofit.client.OkClient;

/**
 * Factory for creating and parameterizing remote API instances.
 *
 */
public final class RemoteApiFactory {

    /**
     * Creates a RemoteApi using the given client and vehicle API version.
     */
    final public CallbackRemoteApi createWithVersion(ClientConfig clientConfig, String locale, String vin, Client client,
            String version) {
        // The version is passed on verbatim, in the same form as the "/v1" default.
        return createInstance(clientConfig, locale, vin, client, version);
    }

    /**
     * Returns a Remote API instance using the "/v1" vehicle API version and the shared HTTP client.
     */
    final public CallbackRemoteApi create(ClientConfig clientConfig, String locale, String vin) {
        // Wraps the one client that HttpClientProvider shares across callers.
        return createInstance(clientConfig, locale, vin, new OkClient(HttpClientProvider.okHttpClient()), "/v1");
    }

    /**
     * Returns a Remote API instance using the "/v1" vehicle API version and the given client.
     */
    final public CallbackRemoteApi create(ClientConfig clientConfig, String locale, String vin, Client client) {
        return createInstance(clientConfig, locale, vin, client, "/v1");
    }

    private CallbackRemoteApi createInstance(ClientConfig clientConfig, String locale, String vin, Client client,
            String vehicleCommandVersion) {
        // Demo mode is decided on every creation from the config and locale.
        boolean isDemoMode = DemoModeUtils.isDemoMode(clientConfig, locale);
        if (isDemoMode) {
            // The demo service ignores vin, client and version; only the country from the locale
            // is used.
            return new DemoVehicleApiService(5000L, DemoModeUtils.getCountryCode(locale));
        } else {
            return new VehicleCommandClient(clientConfig, locale, vin, client, vehicleCommandVersion);
        }
    }

}
