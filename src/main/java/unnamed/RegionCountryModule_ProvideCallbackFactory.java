/*
 * Supplies the module's stored view callback on each get.
 */
package unnamed;

public final class RegionCountryModule_ProvideCallbackFactory implements Factory<RegionCountryPresenter.RegionCountryView> {
    private final RegionCountryModule module;

    @Override
    public final RegionCountryPresenter.RegionCountryView get() {
        RegionCountryPresenter.RegionCountryView proxyCallback = module.callback;
     // The callback is read from the module on each call rather than cached, and a null callback
     // is rejected with NullPointerException instead of being handed out.
     if (proxyCallback == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return proxyCallback;
    }

    private RegionCountryModule_ProvideCallbackFactory(RegionCountryModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<RegionCountryPresenter.RegionCountryView> create(RegionCountryModule module) {
        return new RegionCountryModule_ProvideCallbackFactory(module);
    }
}
