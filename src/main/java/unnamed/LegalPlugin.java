/*
 * Maps three route strings to their fragment classes. Once the plugin is created with a vehicle
 * component, it builds the Dagger component that the legal fragments use to inject themselves. The
 * component lives in a public static field, so fragments can inject only after onCreated has run.
 */
package unnamed;

public final class LegalPlugin extends AbstractPluginRoutes {
    public static LegalPluginComponent instance;

    @Override
    protected final void initializeSupportedRoutes() {
        supportedRoutesMap.put("legal/show", LegalFragment.class);
        supportedRoutesMap.put("legal/showDoc", LegalAgreementFragment.class);
        supportedRoutesMap.put("legal/showOwnershipPrompt", VehicleOwnershipFragment.class);
    }

    @Override
    public final void onCreated(VehicleComponent vehicleComponent) {
        super.onCreated(vehicleComponent);
        DaggerLegalPluginComponent.Builder builder = DaggerLegalPluginComponent.builder();
        // A null vehicle component is rejected before it is stored in the builder.
        if (vehicleComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = vehicleComponent;
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        // Each onCreated call replaces the static component that all later injections use.
        instance = new DaggerLegalPluginComponent(builder, (byte) 0);
    }
}
