/*
 * Supplies BrandAdvisorPresenter instances for dependency injection; the private constructor
 * leaves create as the only way to build the factory.
 */
package unnamed;

/**
 * Each get() creates a new presenter from what the providers return then.
 */
public final class BrandAdvisorPresenterFactory implements Factory<BrandAdvisorPresenter> {
  private final Provider<MessengerLauncher> messengerLauncherProvider;
  private final Provider<VehicleDataService> dataSourceProvider;
  private final Provider<ResourceUtil> resourceUtilProvider;

  @Override
  public final BrandAdvisorPresenter get() {
    // Arguments follow the presenter's constructor order: messenger launcher, data source, then
    // resource util.
    return new BrandAdvisorPresenter(messengerLauncherProvider.get(), dataSourceProvider.get(),
        resourceUtilProvider.get());
  }

  private BrandAdvisorPresenterFactory(final Provider<MessengerLauncher> messengerLauncherProvider,
      final Provider<VehicleDataService> dataSourceProvider, final Provider<ResourceUtil> resourceUtilProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails with a
    // NullPointerException in get.
    assert messengerLauncherProvider != null;
    this.messengerLauncherProvider = messengerLauncherProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
  }

  public static Factory<BrandAdvisorPresenter> create(final Provider<MessengerLauncher> messengerLauncherProvider,
      final Provider<VehicleDataService> dataSourceProvider, final Provider<ResourceUtil> resourceUtilProvider) {
    // The three providers are stored as given, so get reads from them afresh on each call.
    return new BrandAdvisorPresenterFactory(messengerLauncherProvider, dataSourceProvider, resourceUtilProvider);
  }
}
