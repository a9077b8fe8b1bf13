/*
 * Builds a new RegionCountryPresenter on every get, taking the view, vehicle data service and
 * region config from their providers at that moment.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class RegionCountryPresenter_Factory
    implements Factory<RegionCountryPresenter> {
  private final Provider<RegionCountryPresenter.RegionCountryView> viewProvider;
  private final Provider<VehicleDataService> repoProvider;
  private final Provider<RegionCountryConfigUtil> configProvider;

  @Override
  public final RegionCountryPresenter get() {
    // Arguments follow the presenter constructor's order: view, repository, config; each get calls
    // every provider once.
    return new RegionCountryPresenter(viewProvider.get(), repoProvider.get(), configProvider.get());
  }

  private RegionCountryPresenter_Factory(
      Provider<RegionCountryPresenter.RegionCountryView> viewProvider,
      Provider<VehicleDataService> repoProvider,
      Provider<RegionCountryConfigUtil> configProvider) {
    // These asserts fire only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static Factory<RegionCountryPresenter> create(
      Provider<RegionCountryPresenter.RegionCountryView> viewProvider,
      Provider<VehicleDataService> repoProvider,
      Provider<RegionCountryConfigUtil> configProvider) {
    return new RegionCountryPresenter_Factory(viewProvider, repoProvider, configProvider);
  }
}
