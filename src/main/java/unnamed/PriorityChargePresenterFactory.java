/*
 * Builds a new priority-charge presenter on every get() from four providers, passing their values
 * in constructor order. Unlike the other presenter factories here, it runs no members injector
 * afterwards.
 */
package unnamed;

public final class PriorityChargePresenterFactory implements Factory<PriorityChargePresenter> {
  private final Provider<ChargingStatusHelper> chargeSettingsProvider;

  private final Provider<ResourceUtil> resourcesProvider;

  private final Provider<DiagnosticsReader> diagnosticsProvider;

  private final Provider<ChargeCommandState> commandStateProvider;

  @Override
  public PriorityChargePresenter get() {
    // Each provider is queried once per get(), so shared or fresh collaborators depend on provider
    // scoping.
    return new PriorityChargePresenter(
        chargeSettingsProvider.get(),
        resourcesProvider.get(),
        diagnosticsProvider.get(),
        commandStateProvider.get());
  }

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null provider
   * fails later, inside get().
   */
  private PriorityChargePresenterFactory(
      Provider<ChargingStatusHelper> chargeSettingsProvider,
      Provider<ResourceUtil> resourcesProvider,
      Provider<DiagnosticsReader> diagnosticsProvider,
      Provider<ChargeCommandState> commandStateProvider) {
    assert chargeSettingsProvider != null;
    this.chargeSettingsProvider = chargeSettingsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert diagnosticsProvider != null;
    this.diagnosticsProvider = diagnosticsProvider;
    assert commandStateProvider != null;
    this.commandStateProvider = commandStateProvider;
  }

  /**
   * The only entry point, since the constructor is private.
   */
  public static Factory<PriorityChargePresenter> create(
      Provider<ChargingStatusHelper> chargeSettingsProvider,
      Provider<ResourceUtil> resourcesProvider,
      Provider<DiagnosticsReader> diagnosticsProvider,
      Provider<ChargeCommandState> commandStateProvider) {
    return new PriorityChargePresenterFactory(
        chargeSettingsProvider, resourcesProvider, diagnosticsProvider, commandStateProvider);
  }
}
