/*
 * Fills the injectable fields of a VehicleStatusCardPlugin from ten sources: a MembersInjector for
 * DashboardCardBase and nine providers, one per plugin field. Each injectMembers call runs the
 * base injector, then reads every provider once and assigns the result to the matching field. The
 * plugin therefore gets whatever each provider returns at that moment, and repeated injection
 * overwrites earlier values. The private constructor leaves create as the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;

public final class VehicleStatusCardPluginMembersInjector implements MembersInjector {
    /**
     * Feeds the plugin's subscription field, typed as BoltOrAmperaRule.
     */
    private final Provider<BoltOrAmperaRule> subscriptionProvider;
    private final Provider<VehicleStatusNavigation> navigationProvider;
    /**
     * Feeds the plugin's styleFeature field, whose isSatisfied chooses the card style.
     */
    private final Provider<VehicleServiceBase> styleFeatureProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<EvFeature> evFeatureProvider;
    /**
     * Feeds the plugin's stringProvider field.
     */
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<UpsellFeature> upsellFeatureProvider;
    private final Provider<VehicleStatusPresenter> presenterProvider;
    private final Provider<QuickViewController> quickViewProvider;
    /**
     * Handles the members declared on DashboardCardBase.
     */
    private final MembersInjector<DashboardCardBase> pluginInjector;

    @Override
    public final void injectMembers(Object obj) {
        VehicleStatusCardPlugin vehicleStatusCardPlugin = (VehicleStatusCardPlugin) obj;
        // A null target fails with a NullPointerException before any provider or the base injector
        // is touched.
        if (vehicleStatusCardPlugin == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are injected first, so DashboardCardBase state is set before the plugin's own
        // fields.
        this.pluginInjector.injectMembers(vehicleStatusCardPlugin);
        // Field names differ from provider names in three places: resourceUtilProvider fills
        // stringProvider, subscriptionProvider fills subscription, and styleFeatureProvider fills
        // styleFeature.
        vehicleStatusCardPlugin.navigation = this.navigationProvider.get();
        vehicleStatusCardPlugin.presenter = this.presenterProvider.get();
        vehicleStatusCardPlugin.quickViewController = this.quickViewProvider.get();
        vehicleStatusCardPlugin.layoutInflater = this.layoutInflaterProvider.get();
        vehicleStatusCardPlugin.evFeature = this.evFeatureProvider.get();
        vehicleStatusCardPlugin.stringProvider = this.resourceUtilProvider.get();
        vehicleStatusCardPlugin.upsellFeature = this.upsellFeatureProvider.get();
        vehicleStatusCardPlugin.subscription = this.subscriptionProvider.get();
        vehicleStatusCardPlugin.styleFeature = this.styleFeatureProvider.get();
    }

    private VehicleStatusCardPluginMembersInjector(MembersInjector<DashboardCardBase> membersInjector, Provider<VehicleStatusNavigation> navigationProvider, Provider<VehicleStatusPresenter> presenterProvider, Provider<QuickViewController> quickViewProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<EvFeature> evFeatureProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<UpsellFeature> upsellFeatureProvider, Provider<BoltOrAmperaRule> subscriptionProvider, Provider<VehicleServiceBase> styleFeatureProvider) {
        // These asserts take effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.pluginInjector = membersInjector;
        assert navigationProvider != null;
        this.navigationProvider = navigationProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert quickViewProvider != null;
        this.quickViewProvider = quickViewProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert evFeatureProvider != null;
        this.evFeatureProvider = evFeatureProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert upsellFeatureProvider != null;
        this.upsellFeatureProvider = upsellFeatureProvider;
        assert subscriptionProvider != null;
        this.subscriptionProvider = subscriptionProvider;
        assert styleFeatureProvider != null;
        this.styleFeatureProvider = styleFeatureProvider;
    }

    /**
     * The parameter order is base injector, navigation, presenter, quick view, layout inflater, EV
     * feature, resource util, upsell, subscription, style feature, which matches the private
     * constructor.
     */
    public static MembersInjector<VehicleStatusCardPlugin> create(MembersInjector<DashboardCardBase> membersInjector, Provider<VehicleStatusNavigation> navigationProvider, Provider<VehicleStatusPresenter> presenterProvider, Provider<QuickViewController> quickViewProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<EvFeature> evFeatureProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<UpsellFeature> upsellFeatureProvider, Provider<BoltOrAmperaRule> subscriptionProvider, Provider<VehicleServiceBase> styleFeatureProvider) {
        return new VehicleStatusCardPluginMembersInjector(membersInjector, navigationProvider, presenterProvider, quickViewProvider, layoutInflaterProvider, evFeatureProvider, resourceUtilProvider, upsellFeatureProvider, subscriptionProvider, styleFeatureProvider);
    }
}
