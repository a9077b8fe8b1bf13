/*
 * Despite its name, this class builds VehicleStatusQuickViewPresenter instances for dependency
 * injection. create captures eight providers, and each get call draws one value from each and
 * passes them to the presenter constructor. Unlike the other presenter factory, no members
 * injector runs here. The presenter's public view field is therefore not set by this factory and
 * must be assigned before any event or listener callback reaches the presenter.
 */
package unnamed;

public final class PresenterProviderFactory
  implements Factory
{

  @Override
  public final Object get()
  {
    // A new presenter is built on every call. The argument order is event bus, refresh section,
    // upsell feature, the rule provider, the enabled condition, BLE helper, data service, then
    // sync controller.
    return new VehicleStatusQuickViewPresenter(eventBusProvider.get(), refreshSectionProvider.get(), upsellFeatureProvider.get(), boltOrAmperaProvider.get(), onStarEnabledProvider.get(), bleDataHelperProvider.get(), vehicleDataServiceProvider.get(), diagnosticsSyncProvider.get());
  }

  private PresenterProviderFactory(Provider<EventBus> eventbusprovider, Provider<RefreshSectionPresenter> refreshsectionpresenterprovider, Provider<UpsellFeature> upsellfeatureprovider, Provider<BoltOrAmperaRule> boltoramperaruleprovider, Provider<OnStarEnabledCondition> onstarenabledconditionprovider, Provider<BleDataHelper> bledatahelperprovider, Provider<VehicleDataService> vehicledataserviceprovider, Provider<DiagnosticsSyncController> diagnosticssynccontrollerprovider)
  {
    // These asserts run only with JVM assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get.
    assert eventbusprovider != null;
    eventBusProvider = eventbusprovider;
    assert refreshsectionpresenterprovider != null;
    refreshSectionProvider = refreshsectionpresenterprovider;
    assert upsellfeatureprovider != null;
    upsellFeatureProvider = upsellfeatureprovider;
    assert boltoramperaruleprovider != null;
    boltOrAmperaProvider = boltoramperaruleprovider;
    assert onstarenabledconditionprovider != null;
    onStarEnabledProvider = onstarenabledconditionprovider;
    assert bledatahelperprovider != null;
    bleDataHelperProvider = bledatahelperprovider;
    assert vehicledataserviceprovider != null;
    vehicleDataServiceProvider = vehicledataserviceprovider;
    assert diagnosticssynccontrollerprovider != null;
    diagnosticsSyncProvider = diagnosticssynccontrollerprovider;
  }

  /**
   * The static entry point; the private constructor keeps callers on this method.
   */
  public static Factory<VehicleStatusQuickViewPresenter> create(Provider<EventBus> eventbusprovider, Provider<RefreshSectionPresenter> refreshsectionpresenterprovider, Provider<UpsellFeature> upsellfeatureprovider, Provider<BoltOrAmperaRule> boltoramperaruleprovider, Provider<OnStarEnabledCondition> onstarenabledconditionprovider, Provider<BleDataHelper> bledatahelperprovider, Provider<VehicleDataService> vehicledataserviceprovider, Provider<DiagnosticsSyncController> diagnosticssynccontrollerprovider)
  {
    return new PresenterProviderFactory(eventbusprovider, refreshsectionpresenterprovider, upsellfeatureprovider, boltoramperaruleprovider, onstarenabledconditionprovider, bledatahelperprovider, vehicledataserviceprovider, diagnosticssynccontrollerprovider);
  }

  private final Provider<EventBus> eventBusProvider;
  private final Provider<RefreshSectionPresenter> refreshSectionProvider;
  private final Provider<UpsellFeature> upsellFeatureProvider;
  private final Provider<BoltOrAmperaRule> boltOrAmperaProvider;
  private final Provider<OnStarEnabledCondition> onStarEnabledProvider;
  private final Provider<BleDataHelper> bleDataHelperProvider;
  private final Provider<VehicleDataService> vehicleDataServiceProvider;
  private final Provider<DiagnosticsSyncController> diagnosticsSyncProvider;
}
