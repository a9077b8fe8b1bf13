/*
 * Holds the view callback that the provider factory hands out for the region and country screen.
 */
package unnamed;

public final class RegionCountryModule {
    final RegionCountryPresenter.RegionCountryView callback;

    public RegionCountryModule(RegionCountryPresenter.RegionCountryView callback) {
        this.callback = callback;
    }
}
