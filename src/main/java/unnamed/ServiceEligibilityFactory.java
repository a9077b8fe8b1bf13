/*
 * A factory that builds a new ServiceEligibility on every get() from three providers: the
 * OnStar-enabled, hotspot-supported and OnStar conditions. Each provider is asked once per call,
 * so the result holds the conditions they supply at that moment. The constructor is private;
 * instances come from the static create.
 */
package unnamed;

public final class ServiceEligibilityFactory implements Factory<ServiceEligibility> {
    private final Provider<OnStarEnabledCondition> onStarEnabledProvider;
    private final Provider<HotspotSupportedCondition> hotspotProvider;
    private final Provider<OnStarCondition> onStarProvider;

    @Override
    public final ServiceEligibility get() {
        // Argument order follows the ServiceEligibility constructor: enabled condition, hotspot
        // condition, then OnStar condition.
        return new ServiceEligibility(onStarEnabledProvider.get(), hotspotProvider.get(), onStarProvider.get());
    }

    private ServiceEligibilityFactory(Provider<OnStarEnabledCondition> onStarEnabledProvider,
                                      Provider<HotspotSupportedCondition> hotspotProvider, Provider<OnStarCondition> onStarProvider) {
        assert onStarEnabledProvider != null;
        this.onStarEnabledProvider = onStarEnabledProvider;
        assert hotspotProvider != null;
        this.hotspotProvider = hotspotProvider;
        assert onStarProvider != null;
        this.onStarProvider = onStarProvider;
    }

    public static Factory<ServiceEligibility> create(Provider<OnStarEnabledCondition> onStarEnabledProvider,
                                                     Provider<HotspotSupportedCondition> hotspotProvider, Provider<OnStarCondition> onStarProvider) {
        return new ServiceEligibilityFactory(onStarEnabledProvider, hotspotProvider, onStarProvider);
    }
}
