package unnamed;

/**
 * Registers the Bluetooth pairing route and keeps the component its screen takes its helpers
 * from.
 */
public final class BlePlugin extends AbstractPluginRoutes {
    public static VehicleComponent component;

    @Override
    protected final void initializeSupportedRoutes() {
        this.supportedRoutesMap.put("ble/show", BlePairingFragment.class);
    }

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        BlePlugin.component = pluginComponent;
    }
}
