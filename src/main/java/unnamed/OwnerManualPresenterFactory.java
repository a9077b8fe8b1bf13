/*
 * Builds a new OwnerManualPresenter on each get call. It takes one value from each of fifteen
 * providers and passes them to the constructor in order. The providers are fixed through create,
 * since the constructor is private. The asserts reject null providers only when assertions are
 * enabled.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.owner_manual.model.ParseJSONUtil;

public final class OwnerManualPresenterFactory implements Factory<OwnerManualPresenter> {
  /**
   * Each field holds the provider for one presenter constructor argument, used on every get call.
   */
  private final Provider<OwnerManualPresenter.OwnerManualView> viewProvider;
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<SharedPreferenceFacade> preferencesProvider;
  private final Provider<OwnerManualInfoService> apiServiceProvider;
  private final Provider<OwnerManualFileAccess> settingsProvider;
  private final Provider<OwnerManualDownloadController> downloaderProvider;
  private final Provider<OptionalValue<Vehicle>> vehicleProviderProvider;
  private final Provider<OcSdkConfig> authProviderProvider;
  private final Provider<ModelVariantManager> modelVariantStoreProvider;
  private final Provider<DownloadSettings> manualStoreProvider;
  private final Provider<ParseJSONUtil> jsonParserProvider;
  private final Provider<RegionEntitlement> regionEntitlementProvider;
  private final Provider<DeviceInfo> connectivityProvider;
  private final Provider<EventBus> eventDispatcherProvider;
  private final Provider<DownloadStorage> fileStoreProvider;

  private OwnerManualPresenterFactory(Provider<OwnerManualPresenter.OwnerManualView> viewProvider,
      Provider<ResourceUtil> resourcesProvider,
      Provider<SharedPreferenceFacade> preferencesProvider,
      Provider<OwnerManualInfoService> apiServiceProvider,
      Provider<OwnerManualFileAccess> settingsProvider,
      Provider<OwnerManualDownloadController> downloaderProvider,
      Provider<OptionalValue<Vehicle>> vehicleProviderProvider,
      Provider<OcSdkConfig> authProviderProvider,
      Provider<ModelVariantManager> modelVariantStoreProvider,
      Provider<DownloadSettings> manualStoreProvider,
      Provider<ParseJSONUtil> jsonParserProvider,
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<DeviceInfo> connectivityProvider,
      Provider<EventBus> eventDispatcherProvider,
      Provider<DownloadStorage> fileStoreProvider) {
    // Each assert checks one provider. With assertions disabled, which is the JVM default, a null
    // provider is stored and fails only when get calls it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert vehicleProviderProvider != null;
    this.vehicleProviderProvider = vehicleProviderProvider;
    assert authProviderProvider != null;
    this.authProviderProvider = authProviderProvider;
    assert modelVariantStoreProvider != null;
    this.modelVariantStoreProvider = modelVariantStoreProvider;
    assert manualStoreProvider != null;
    this.manualStoreProvider = manualStoreProvider;
    assert jsonParserProvider != null;
    this.jsonParserProvider = jsonParserProvider;
    assert regionEntitlementProvider != null;
    this.regionEntitlementProvider = regionEntitlementProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert eventDispatcherProvider != null;
    this.eventDispatcherProvider = eventDispatcherProvider;
    assert fileStoreProvider != null;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public OwnerManualPresenter get() {
    return new OwnerManualPresenter(
        viewProvider.get(),
        resourcesProvider.get(),
        preferencesProvider.get(),
        apiServiceProvider.get(),
        settingsProvider.get(),
        downloaderProvider.get(),
        vehicleProviderProvider.get(),
        authProviderProvider.get(),
        modelVariantStoreProvider.get(),
        manualStoreProvider.get(),
        jsonParserProvider.get(),
        regionEntitlementProvider.get(),
        connectivityProvider.get(),
        eventDispatcherProvider.get(),
        fileStoreProvider.get());
  }

  /**
   * The only way to obtain the factory. It keeps all fifteen providers for later get calls and
   * returns them typed as Factory.
   */
  public static Factory<OwnerManualPresenter> create(Provider<OwnerManualPresenter.OwnerManualView> viewProvider,
      Provider<ResourceUtil> resourcesProvider,
      Provider<SharedPreferenceFacade> preferencesProvider,
      Provider<OwnerManualInfoService> apiServiceProvider,
      Provider<OwnerManualFileAccess> settingsProvider,
      Provider<OwnerManualDownloadController> downloaderProvider,
      Provider<OptionalValue<Vehicle>> vehicleProviderProvider,
      Provider<OcSdkConfig> authProviderProvider,
      Provider<ModelVariantManager> modelVariantStoreProvider,
      Provider<DownloadSettings> manualStoreProvider,
      Provider<ParseJSONUtil> jsonParserProvider,
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<DeviceInfo> connectivityProvider,
      Provider<EventBus> eventDispatcherProvider,
      Provider<DownloadStorage> fileStoreProvider) {
    return new OwnerManualPresenterFactory(viewProvider, resourcesProvider, preferencesProvider, apiServiceProvider, settingsProvider, downloaderProvider, vehicleProviderProvider, authProviderProvider, modelVariantStoreProvider, manualStoreProvider, jsonParserProvider, regionEntitlementProvider, connectivityProvider, eventDispatcherProvider, fileStoreProvider);
  }
}
