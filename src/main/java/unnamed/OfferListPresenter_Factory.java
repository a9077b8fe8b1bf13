/*
 * Builds offer list presenters. get takes the navigator, SDK config, ServiceRepository2, optional
 * selected vehicle, device info and preferred-dealer source from their providers. It constructs a
 * new presenter from them, then runs member injection on it before returning it. A factory is
 * obtained only through create, which passes its seven arguments straight to the private
 * constructor.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class OfferListPresenter_Factory implements Factory {
  private final MembersInjector<OfferListPresenter> parentInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<OcSdkConfig> configProvider;
  private final Provider<ServiceRepository2> offerSchedulersProvider;
  private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
  private final Provider<DeviceInfo> planCheckerProvider;
  private final Provider<PreferredDealerFacade> dealerSourceProvider;

  @Override
  public Object get() {  
    // Each provider's get is called once per presenter, in the order the constructor takes its
    // arguments.
    OfferListPresenter instance = new OfferListPresenter(navigatorProvider.get(), configProvider.get(), offerSchedulersProvider.get(), selectedVehicleProvider.get(), planCheckerProvider.get(), dealerSourceProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on any member set
    // here.
    parentInjector.injectMembers(instance);
    return instance;
  }

  private OfferListPresenter_Factory(
      MembersInjector<OfferListPresenter> parentInjector,
      Provider<Navigator> navigatorProvider,
      Provider<OcSdkConfig> configProvider,
      Provider<ServiceRepository2> offerSchedulersProvider,
      Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
      Provider<DeviceInfo> planCheckerProvider,
      Provider<PreferredDealerFacade> dealerSourceProvider) {  
    // These null checks run only when assertions are enabled at run time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert offerSchedulersProvider != null;
    this.offerSchedulersProvider = offerSchedulersProvider;
    assert selectedVehicleProvider != null;
    this.selectedVehicleProvider = selectedVehicleProvider;
    assert planCheckerProvider != null;
    this.planCheckerProvider = planCheckerProvider;
    assert dealerSourceProvider != null;
    this.dealerSourceProvider = dealerSourceProvider;
  }

  public static Factory<OfferListPresenter> create(
      MembersInjector<OfferListPresenter> parentInjector,
      Provider<Navigator> navigatorProvider,
      Provider<OcSdkConfig> configProvider,
      Provider<ServiceRepository2> offerSchedulersProvider,
      Provider<OptionalValue<Vehicle>> selectedVehicleProvider,
      Provider<DeviceInfo> planCheckerProvider,
      Provider<PreferredDealerFacade> dealerSourceProvider) {  
      return new OfferListPresenter_Factory(parentInjector, navigatorProvider, configProvider, offerSchedulersProvider, selectedVehicleProvider, planCheckerProvider, dealerSourceProvider);
  }
}
