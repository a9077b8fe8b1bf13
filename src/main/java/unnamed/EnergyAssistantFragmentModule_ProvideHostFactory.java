/*
 * Hands out the Host stored in the module, the same object on every get(). A null host is caught
 * on each get() with a NullPointerException rather than at construction, so a module built with
 * null fails only when it is first asked.
 */
package unnamed;

public final class EnergyAssistantFragmentModule_ProvideHostFactory implements Factory<EnergyAssistantComponent.Host> {
  private final EnergyAssistantFragmentModule module;

  @Override
  public final EnergyAssistantComponent.Host get() {
    EnergyAssistantComponent.Host provided = module.host;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private EnergyAssistantFragmentModule_ProvideHostFactory(EnergyAssistantFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public static Factory<EnergyAssistantComponent.Host> create(EnergyAssistantFragmentModule module) {  
    return new EnergyAssistantFragmentModule_ProvideHostFactory(module);
  }
}
