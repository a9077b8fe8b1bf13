/*
 * Creates PreferredDealerController instances. get() builds one from seven providers and then runs
 * the members injector on it, so injected fields are filled only after the constructor has
 * finished. Instances come only through create(), because the constructor is private.
 */
package unnamed;

public final class PreferredDealerControllerFactory implements Factory<PreferredDealerController> {
  private final MembersInjector<PreferredDealerController> membersInjector;

  private final Provider<AuthManager> sessionProvider;

  private final Provider<VehicleDataService> accountProvider;

  private final Provider<PreferredDealerServiceProvider> serviceProvider;

  private final Provider<LocaleResolver2> strategyProvider;

  private final Provider<RegionEntitlement> regionProvider;

  private final Provider<TaskRunner> settingsProvider;

  private final Provider<EventBus> callbackProvider;

  @Override
  public PreferredDealerController get() {
    // Arguments follow the controller constructor: AuthManager, VehicleDataService,
    // PreferredDealerServiceProvider, LocaleResolver2, RegionEntitlement, TaskRunner, EventBus.
    // Each field's provider type, not its name, shows which value it supplies.
    PreferredDealerController instance = new PreferredDealerController(
        sessionProvider.get(),
        accountProvider.get(),
        serviceProvider.get(),
        strategyProvider.get(),
        regionProvider.get(),
        settingsProvider.get(),
        callbackProvider.get());
    // Each get() returns a new, separately injected controller; nothing is cached.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PreferredDealerControllerFactory(
      MembersInjector<PreferredDealerController> membersInjector,
      Provider<AuthManager> sessionProvider,
      Provider<VehicleDataService> accountProvider,
      Provider<PreferredDealerServiceProvider> serviceProvider,
      Provider<LocaleResolver2> strategyProvider,
      Provider<RegionEntitlement> regionProvider,
      Provider<TaskRunner> settingsProvider,
      Provider<EventBus> callbackProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert strategyProvider != null;
    this.strategyProvider = strategyProvider;
    assert regionProvider != null;
    this.regionProvider = regionProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert callbackProvider != null;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Static factory that exposes only the Factory interface.
   */
  public static Factory<PreferredDealerController> create(MembersInjector<PreferredDealerController> membersInjector, Provider<AuthManager> sessionProvider, Provider<VehicleDataService> accountProvider, Provider<PreferredDealerServiceProvider> serviceProvider, Provider<LocaleResolver2> strategyProvider, Provider<RegionEntitlement> regionProvider, Provider<TaskRunner> settingsProvider, Provider<EventBus> callbackProvider) {  
    return new PreferredDealerControllerFactory(membersInjector, sessionProvider, accountProvider, serviceProvider, strategyProvider, regionProvider, settingsProvider, callbackProvider);
  }
}
