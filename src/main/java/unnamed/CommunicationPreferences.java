package unnamed;

/**
 * Which communication preferences the signed-in account may change for the selected vehicle: Wi-Fi
 * data alerts, theft alerts, the four advanced diagnostics programs, and the charging
 * notifications of electric vehicles in the US and Canada. Each is enabled while its entitlement
 * is held.
 */
public final class CommunicationPreferences {
    final Setting wifi;
    final Setting theft;
    final Setting diagnosticReports;
    final Setting diagnosticAlerts;
    final Setting proactiveAlerts;
    final Setting dealerMaintenance;
    final Setting notifications;
    final RegionEntitlement regionChecker;

    public CommunicationPreferences(ProductsAlertCondition wifi, ProductsAlertCondition theft,
                                    ProductsAlertCondition diagnosticReports, ProductsAlertCondition diagnosticAlerts,
                                    ProductsAlertCondition proactiveAlerts, ProductsAlertCondition dealerMaintenance,
                                    UsOrCanadaElectricRule electricRule, RegionEntitlement regionChecker) {
        this.wifi = new Setting(wifi);
        this.theft = new Setting(theft);
        this.diagnosticReports = new Setting(diagnosticReports);
        this.diagnosticAlerts = new Setting(diagnosticAlerts);
        this.proactiveAlerts = new Setting(proactiveAlerts);
        this.dealerMaintenance = new Setting(dealerMaintenance);
        this.notifications = new Setting(electricRule);
        this.regionChecker = regionChecker;
    }

    /**
     * True when any of the advanced diagnostics programs may be changed.
     */
    final boolean isDiagnosticsEnabled() {
        return diagnosticReports.isEnabled() || diagnosticAlerts.isEnabled()
                || proactiveAlerts.isEnabled() || dealerMaintenance.isEnabled();
    }

    /**
     * True when there is something besides Wi-Fi and theft alerts to set.
     */
    final boolean hasPreferences() {
        return isDiagnosticsEnabled() || notifications.isEnabled();
    }

    /**
     * One preference, enabled while its entitlement holds; asked again on every call.
     */
    static final class Setting {
        private final Eligibility entitlement;

        Setting(Eligibility entitlement) {
            this.entitlement = entitlement;
        }

        final boolean isEnabled() {
            return entitlement.isSatisfied();
        }
    }
}
