package unnamed;

import com.gm.gemini.model.Region;

/**
 * Makes the sign-in API of the selected service config.
 */
public final class AuthApiFactory {
    private final ClientConfig clientConfig;

    public AuthApiFactory(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    public final AuthApi create(String clientId, String language, Region region) {
        return new AuthApiClient(clientConfig, clientId, language, region);
    }
}
