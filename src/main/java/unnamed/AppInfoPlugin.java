/*
 * Registers the app-info routes by mapping each route string to the fragment class that displays
 * it. It also builds the plugin's component when the plugin is created. That component is stored
 * in a static field, which fragments read during onActivityCreated to inject themselves, so
 * onCreated must run before any such fragment is attached. A null pluginComponent throws
 * NullPointerException and leaves the static field unchanged.
 */
package unnamed;

public final class AppInfoPlugin extends AbstractPluginRoutes {
    /**
     * Written only by onCreated; null until then, and replaced by each later onCreated call.
     */
    public static AppInfoPluginComponent component;

    @Override
    protected final void initializeSupportedRoutes() {
        // AppInfoPresenter navigates using these same string literals, so renaming a route here
        // needs the matching change there.
        this.supportedRoutesMap.put("appinfo/show", AppInfoFragment.class);
        this.supportedRoutesMap.put("appinfo/showHistory", AppInfoHistoryFragment.class);
        this.supportedRoutesMap.put("appinfo/showHistoryDetail", CommandHistoryDetailFragment.class);
        this.supportedRoutesMap.put("appinfo/showAcknowledgements", AcknowledgementsFragment.class);
        this.supportedRoutesMap.put("appinfo/showTermsConditions", TermsAndConditionsFragment.class);
        this.supportedRoutesMap.put("appinfo/showUnitSelection", UnitsSelectionFragment.class);
        this.supportedRoutesMap.put("appinfo/showRegionalInfo", RegionalInfoFragment.class);
        this.supportedRoutesMap.put("appinfo/showCommunicationPreferences", CommunicationPreferencesFragment.class);
        this.supportedRoutesMap.put("appinfo/showAdvancedDiagnostics", AdvancedDiagnosticsFragment.class);
        this.supportedRoutesMap.put("appinfo/showTheftNotifications", TheftNotificationsFragment.class);
        this.supportedRoutesMap.put("appinfo/showWifiDataNotifications", WifiDataNotificationsFragment.class);
        this.supportedRoutesMap.put("appinfo/showTheftNotificationsExplained", TheftNotificationsExplainedFragment.class);
        this.supportedRoutesMap.put("appinfo/showFingerPrintAuthentication", FingerPrintAuthFragment.class);
    }

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        super.onCreated(pluginComponent);
        AppComponent.Builder builder = AppComponent.builder();
        // The incoming component becomes the builder's module, which the built AppComponent is
        // created from.
        if (pluginComponent != null) {
            builder.module = pluginComponent;
            if (builder.module != null) {
                AppInfoPlugin.component = new AppComponent(builder, (byte) 0);
                return;
            }
            throw new IllegalStateException("pluginComponent must be set");
        }
        throw new NullPointerException("pluginComponent");
    }
}
