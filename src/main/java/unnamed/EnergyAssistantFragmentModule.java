/*
 * Holds the Host given to the component, which here is the fragment itself.
 */
package unnamed;

public final class EnergyAssistantFragmentModule {
    final EnergyAssistantComponent.Host host;

    public EnergyAssistantFragmentModule(EnergyAssistantComponent.Host host) {
        this.host = host;
    }
}
