/*
 * Dependency-injection factory that assembles a CommunicationPreferences from eight providers.
 * Each get() asks every provider for a value and hands the values to the CommunicationPreferences
 * constructor, so providers that return new objects yield a fresh set per call. Instances come
 * only from the static create method, because the constructor is private.
 */
package unnamed;

public final class CommunicationPreferencesFactory implements Factory {
    /**
     * Six of the eight providers share the type ProductsAlertCondition, so the compiler cannot
     * check their order, and it must match the CommunicationPreferences constructor.
     */
    private final Provider<ProductsAlertCondition> wifiCondition;
    private final Provider<ProductsAlertCondition> theftCondition;
    private final Provider<ProductsAlertCondition> diagnosticReportsCondition;
    private final Provider<ProductsAlertCondition> diagnosticAlertsCondition;
    private final Provider<ProductsAlertCondition> proactiveAlertsCondition;
    private final Provider<ProductsAlertCondition> dealerMaintenanceCondition;
    private final Provider<UsOrCanadaElectricRule> electricRule;
    private final Provider<RegionEntitlement> regionEntitlement;

    @Override
    public final Object get() {
        // Argument order is wifi, theft, diagnostic reports, diagnostic alerts, proactive alerts,
        // dealer maintenance, electric rule, region entitlement; a swap of two conditions would
        // still compile.
        return new CommunicationPreferences(wifiCondition.get(),
                                            theftCondition.get(),
                                            diagnosticReportsCondition.get(),
                                            diagnosticAlertsCondition.get(),
                                            proactiveAlertsCondition.get(),
                                            dealerMaintenanceCondition.get(),
                                            electricRule.get(),
                                            regionEntitlement.get());
    }

    private CommunicationPreferencesFactory(Provider<ProductsAlertCondition> wifi,
                                            Provider<ProductsAlertCondition> theft,
                                            Provider<ProductsAlertCondition> diagnosticReports,
                                            Provider<ProductsAlertCondition> diagnosticAlerts,
                                            Provider<ProductsAlertCondition> proactiveAlerts,
                                            Provider<ProductsAlertCondition> dealerMaintenance,
                                            Provider<UsOrCanadaElectricRule> electricRule,
                                            Provider<RegionEntitlement> regionEntitlement) {
        // These asserts check only when assertions are enabled with java -ea; otherwise a null
        // provider is stored and fails only when get() calls it.
        assert wifi != null;
        this.wifiCondition = wifi;
        assert theft != null;
        this.theftCondition = theft;
        assert diagnosticReports != null;
        this.diagnosticReportsCondition = diagnosticReports;
        assert diagnosticAlerts != null;
        this.diagnosticAlertsCondition = diagnosticAlerts;
        assert proactiveAlerts != null;
        this.proactiveAlertsCondition = proactiveAlerts;
        assert dealerMaintenance != null;
        this.dealerMaintenanceCondition = dealerMaintenance;
        assert electricRule != null;
        this.electricRule = electricRule;
        assert regionEntitlement != null;
        this.regionEntitlement = regionEntitlement;
    }

    /**
     * Passes the parameters in the same order to the private constructor.
     */
    public static Factory<CommunicationPreferences> create(Provider<ProductsAlertCondition> wifi,
                                                           Provider<ProductsAlertCondition> theft,
                                                           Provider<ProductsAlertCondition> diagnosticReports,
                                                           Provider<ProductsAlertCondition> diagnosticAlerts,
                                                           Provider<ProductsAlertCondition> proactiveAlerts,
                                                           Provider<ProductsAlertCondition> dealerMaintenance,
                                                           Provider<UsOrCanadaElectricRule> electricRule,
                                                           Provider<RegionEntitlement> regionEntitlement) {
        return new CommunicationPreferencesFactory(wifi, theft, diagnosticReports, diagnosticAlerts, proactiveAlerts, dealerMaintenance, electricRule, regionEntitlement);
    }
}
