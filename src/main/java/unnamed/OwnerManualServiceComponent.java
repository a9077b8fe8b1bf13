package unnamed;

import com.squareup.okhttp.OkHttpClient;

/**
 * The application as the owner's manual screens reach the owner's manual service: the
 * owner-centre config whose address and credentials the manual search uses, and the HTTP client
 * the manual files and model variant lists are downloaded with.
 */
public interface OwnerManualServiceComponent {
    OcSdkConfig getOCSDKConfig();

    OkHttpClient getOkHttpClient();
}
