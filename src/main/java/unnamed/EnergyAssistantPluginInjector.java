package unnamed;

/**
 * A {@link MembersInjector} implementation for {@link EnergyAssistantPlugin}.
 *
 */
public final class EnergyAssistantPluginInjector implements MembersInjector<EnergyAssistantPlugin>  {
  private final MembersInjector<DashboardCardBase> parentInjector;
  private final Provider<BoltAndDriveRule> settingsProvider;

  /**
   * Ctor.
   *
   * @param parentInjector members injector for the base class
   * @param settingsProvider eligibility rule provider
   */
  private EnergyAssistantPluginInjector(
      MembersInjector<DashboardCardBase> parentInjector,
      Provider<BoltAndDriveRule> settingsProvider) {
    // Checked only when assertions are enabled.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Injects dependencies as declared in the injector into the given {@link EnergyAssistantPlugin}
   * instance.
   *
   * @param instance the object instance
   */
  @Override public final void injectMembers(EnergyAssistantPlugin instance) {
    // A null instance fails at once rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, so the subclass field is set after the parent's.
    parentInjector.injectMembers(instance);
    // A rule is requested from the provider for each injected instance; whether it is shared
    // depends on that provider.
    instance.availability = settingsProvider.get();
  }

  /**
   * Factory instance method for this injector.
   *
   * @param parentInjector members injector for the base class
   * @param settingsProvider eligibility rule provider
   * @return The created members injector
   */
  public static MembersInjector<EnergyAssistantPlugin> create(
      MembersInjector<DashboardCardBase> parentInjector,
      Provider<BoltAndDriveRule> settingsProvider
  ) {
    return new EnergyAssistantPluginInjector(parentInjector, settingsProvider);
  }
}
