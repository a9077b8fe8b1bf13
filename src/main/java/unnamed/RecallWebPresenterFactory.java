/*
 * Creates a RecallWebPresenter from country config and selected-vehicle providers. Both providers
 * are asked again on every get(), so each call returns a new presenter with no listener.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class RecallWebPresenterFactory implements Factory<RecallWebPresenter> {
  private final Provider<CountryConfigUtil> countryConfigProvider;

  private final Provider<OptionalValue<Vehicle>> vehicleSourceProvider;

  private RecallWebPresenterFactory(
      Provider<CountryConfigUtil> countryConfigProvider,
      Provider<OptionalValue<Vehicle>> vehicleSourceProvider) {
    // Assertions only; with them off, a null provider fails on the first get().
    assert countryConfigProvider != null;
    this.countryConfigProvider = countryConfigProvider;
    assert vehicleSourceProvider != null;
    this.vehicleSourceProvider = vehicleSourceProvider;
  }

  @Override
  public RecallWebPresenter get() {
    return new RecallWebPresenter(countryConfigProvider.get(), vehicleSourceProvider.get());
  }

  /**
   * Used by RecallComponent to supply the vehicle fragment's injector.
   */
  public static Factory<RecallWebPresenter> create(
      Provider<CountryConfigUtil> countryConfigProvider,
      Provider<OptionalValue<Vehicle>> vehicleSourceProvider) {
    return new RecallWebPresenterFactory(countryConfigProvider, vehicleSourceProvider);
  }
}
