/*
 * Holds the country config and optional selected vehicle that RecallVehicleFragment reads to build
 * its URL. It also holds the WebView listener, which the fragment sets to itself.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import java.util.Map;

public final class RecallWebPresenter {
    final CountryConfigUtil countryConfig;
    final OptionalValue<Vehicle> vehicleSource;
    WebView listener;

    public RecallWebPresenter(CountryConfigUtil countryConfig, OptionalValue<Vehicle> vehicleSource) {
        this.countryConfig = countryConfig;
        this.vehicleSource = vehicleSource;
    }

    /**
     * Implemented by RecallVehicleFragment, which forwards loadUrl to its web view.
     */
    public interface WebView {
        void loadUrl(String url, Map<String, String> additionalHeaders);
    }
}
