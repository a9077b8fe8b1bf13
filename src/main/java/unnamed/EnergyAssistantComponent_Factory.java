/*
 * Makes a new EnergyAssistantComponent on every get(), asking hostProvider for the Host each time.
 * Instances come only from create(), because the constructor is private, and the assert rejects a
 * null provider only when assertions are enabled.
 */
package unnamed;

public final class EnergyAssistantComponent_Factory implements Factory<EnergyAssistantComponent> {
  private final Provider<EnergyAssistantComponent.Host> hostProvider;

  @Override
  public final EnergyAssistantComponent get() {  
    return new EnergyAssistantComponent(hostProvider.get());
  }

  private EnergyAssistantComponent_Factory(Provider<EnergyAssistantComponent.Host> hostProvider) {  
    assert hostProvider != null;
    this.hostProvider = hostProvider;
  }

  public static Factory<EnergyAssistantComponent> create(Provider<EnergyAssistantComponent.Host> hostProvider) {  
    return new EnergyAssistantComponent_Factory(hostProvider);
  }
}
