package unnamed;

/**
 * Maps the garage routes to fragments and builds the garage component when created.
 */
public final class PluginF extends AbstractPluginRoutes {
    /**
     * The created garage plugin, null until onCreated runs.
     */
    public static PluginF instance;

    @Override
    protected final void initializeSupportedRoutes() {
        supportedRoutesMap.put("garage/show", GarageFragment.class);
        supportedRoutesMap.put("garage/showLearnMore", LearnMoreFragment.class);
        supportedRoutesMap.put("garage/showWebViewFragment", RawResourceFragment.class);
        supportedRoutesMap.put("garage/showAddVehicle", AddVehicleFragment.class);
        supportedRoutesMap.put("garage/showVinScanner", VinScannerFragment.class);
        supportedRoutesMap.put("garage/showWheresMyVin", WheresMyVinFragment.class);
        supportedRoutesMap.put("garage/showEditVehicle", VehicleDescriptionFragment.class);
    }

    @Override
    public final void onCreated(VehicleComponent vehicleComponent) {
        super.onCreated(vehicleComponent);
        ComponentImpl.Builder builder = ComponentImpl.newBuilder();
        builder.serviceModule = vehicleComponent;
        builder.subcomponentFacade = new GarageModule();
        GarageComponentHolder.component = new ComponentImpl(builder, (byte) 0);
        instance = this;
    }

    /**
     * A new add-vehicle subcomponent on every call.
     */
    public final SubcomponentFactory getComponent() {
        return GarageComponentHolder.component.getSubcomponent();
    }
}
