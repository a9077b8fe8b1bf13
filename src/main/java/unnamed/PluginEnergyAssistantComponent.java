package unnamed;

/**
 * Entry component interface for the plugin.
 * This is the component created and used by the plugin itself.
 *
 */
public interface PluginEnergyAssistantComponent extends VehicleComponent {
    /**
     * Injects dependencies into the EnergyAssistantPlugin.
     */
    void inject14(EnergyAssistantPlugin energyAssistantPlugin);

}
