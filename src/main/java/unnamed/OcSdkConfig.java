package unnamed;

/**
 * Where the owner-centre services are (dealers, service visits, offers, reminders, model
 * variants) and the client application id and session token their requests carry. Taken from
 * the developer settings: the custom endpoint's URL, client id and client secret.
 */
public final class OcSdkConfig {
    private final String baseUrl;
    private final String clientApplicationId;
    private final String sessionToken;

    public OcSdkConfig(DevPreferences devPreferences) {
        String url = devPreferences.preferences.getString("urlPreference", "");
        this.baseUrl = url.endsWith("/") ? url : url + "/";
        this.clientApplicationId = devPreferences.preferences.getString("clientIdPreference", "");
        this.sessionToken = devPreferences.preferences.getString("clientSecretPreference", "");
    }

    /**
     * Ends with "/", so callers append paths.
     */
    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getClientApplicationId() {
        return clientApplicationId;
    }

    public final String getSessionToken() {
        return sessionToken;
    }

    public final String getEuModelVariantUrl() {
        return baseUrl + "modelvariants/EU";
    }

    public final String getNaModelVariantUrl() {
        return baseUrl + "modelvariants/NA";
    }
}
