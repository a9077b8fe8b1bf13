/*
 * Builds the roadside-assistance URL: the vehicle config is read once at construction, then each
 * buildUrl looks up the base URL from it and appends the current vehicle's VIN as a VIN query
 * parameter.
 */
package unnamed;

import android.net.Uri;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class VinUrlBuilder {
  private final CountryConfigUtil configUtil;
  private final CountryConfigUtil.Config config;
  private final VehicleDataService vehicleSource;
  private final SettingsProvider settings;

  public VinUrlBuilder(CountryConfigUtil configUtil, VehicleDataService vehicleSource, SettingsProvider settings) {
    this.configUtil = configUtil;
    this.config = configUtil.getVehicleConfig();
    this.vehicleSource = vehicleSource;
    this.settings = settings;
  }

  /**
   * Returns the configured URL with the current vehicle's VIN appended as a query parameter.
   */
  public final String buildUrl() {
    String roadsideAssistanceBaseUrl = null;
    if (config != null) {
      roadsideAssistanceBaseUrl = configUtil.getRoadsideAssistanceUrl(config);
    }
    final Vehicle vehicle = this.vehicleSource.getCurrentVehicle();
    String vin = "";
    if (vehicle != null) {
      vin = vehicle.getVinProtected();
    }
    // Without a VIN, or without a base URL, the base URL comes back unchanged, possibly null; e.g.
    // base X with VIN 123 gives X?VIN=123 when X has no query.
    if (!UrlUtils.isNullOrEmpty(vin) && roadsideAssistanceBaseUrl != null) {
      Uri.Builder uri = Uri.parse(roadsideAssistanceBaseUrl).buildUpon().appendQueryParameter("VIN", vin);
      String string = uri.toString();
      if (string != null) {
        return uri.toString();
      }
    }
    return roadsideAssistanceBaseUrl;
  }
}
