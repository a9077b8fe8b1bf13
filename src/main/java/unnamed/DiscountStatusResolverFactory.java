/*
 * Builds a new DiscountStatusResolver on every get from the vehicle service and eligibility
 * providers; the private constructor leaves create as the entry point.
 */
package unnamed;

public final class DiscountStatusResolverFactory implements Factory {
    private final Provider<VehicleService> dataServiceProvider;
    private final Provider<EligibilityUtils> ubiStateProvider;

    private DiscountStatusResolverFactory(Provider<VehicleService> provider, Provider<EligibilityUtils> provider2) {
        assert provider != null;
        this.dataServiceProvider = provider;
        assert provider2 != null;
        this.ubiStateProvider = provider2;
    }

    @Override
    public final Object get() {
        // The providers are read on each call, so each resolver gets whatever they supply at that
        // moment.
        return new DiscountStatusResolver(this.dataServiceProvider.get(), this.ubiStateProvider.get());
    }

    public static Factory<DiscountStatusResolver> create(Provider<VehicleService> dataServiceProvider2, Provider<EligibilityUtils> eligibilityUtilsProvider) {
        return new DiscountStatusResolverFactory(dataServiceProvider2, eligibilityUtilsProvider);
    }
}
