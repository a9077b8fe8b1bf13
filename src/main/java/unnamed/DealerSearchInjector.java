/*
 * Fills the injectable fields of a DealerSearchDashCard. It first runs the DashboardCardBase
 * injector for the inherited fields, then assigns settings, layout inflater, resource util, app
 * settings, region rule and region entitlement. Each value is taken from its provider at injection
 * time, so two cards injected separately each get whatever their providers return at that moment.
 * Instances come only from create.
 */
package unnamed;

import android.view.LayoutInflater;

public final class DealerSearchInjector implements MembersInjector {
    private final MembersInjector<DashboardCardBase> parentInjector;
    private final Provider<DealerSearchSettings> settingsProvider;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<ResourceUtil> resourceUtilProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<FullConnectionRegionRule> regionRuleProvider;
    private final Provider<RegionEntitlement> regionEntitlementProvider;

    @Override
    public final void injectMembers(final Object members) {
        // The cast comes before the null check: a null passes the cast and hits the check below,
        // while an object of another type fails here with ClassCastException.
        final DealerSearchDashCard dealerSearchDashCard = (DealerSearchDashCard)members;
        if (dealerSearchDashCard == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before this class's own fields.
        this.parentInjector.injectMembers(dealerSearchDashCard);
        dealerSearchDashCard.settings = settingsProvider.get();
        dealerSearchDashCard.layoutInflater = this.inflaterProvider.get();
        dealerSearchDashCard.resourceUtil = this.resourceUtilProvider.get();
        dealerSearchDashCard.appSettings = this.appSettingsProvider.get();
        dealerSearchDashCard.regionRule = regionRuleProvider.get();
        dealerSearchDashCard.regionEntitlement = regionEntitlementProvider.get();
    }

    /**
     * The asserts are checked only when assertions are enabled; otherwise a null provider surfaces
     * as a NullPointerException in injectMembers.
     */
    private DealerSearchInjector(final MembersInjector<DashboardCardBase> parentInjector, final Provider<DealerSearchSettings> settingsProvider, final Provider<LayoutInflater> inflaterProvider, final Provider<ResourceUtil> resourceUtilProvider, final Provider<AppSettings> appSettingsProvider, final Provider<FullConnectionRegionRule> regionRuleProvider, final Provider<RegionEntitlement> regionEntitlementProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert resourceUtilProvider != null;
        this.resourceUtilProvider = resourceUtilProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert regionRuleProvider != null;
        this.regionRuleProvider = regionRuleProvider;
        assert regionEntitlementProvider != null;
        this.regionEntitlementProvider = regionEntitlementProvider;
    }

    /**
     * Returns a MembersInjector typed for DealerSearchDashCard, matching the cast in
     * injectMembers.
     */
    public static MembersInjector<DealerSearchDashCard> create(final MembersInjector<DashboardCardBase> parentInjector, final Provider<DealerSearchSettings> settingsProvider, final Provider<LayoutInflater> inflaterProvider, final Provider<ResourceUtil> resourceUtilProvider, final Provider<AppSettings> appSettingsProvider, final Provider<FullConnectionRegionRule> regionRuleProvider, final Provider<RegionEntitlement> regionEntitlementProvider) {
        return new DealerSearchInjector(parentInjector, settingsProvider, inflaterProvider, resourceUtilProvider, appSettingsProvider, regionRuleProvider, regionEntitlementProvider);
    }
}
