/*
 * Builds DealerResponseRouter instances from seven providers, one per constructor argument. The
 * constructor is private, so instances come only from create(). Each get() asks every provider for
 * a value and passes them all to a new router.
 */
package unnamed;

public final class DealerResponseRouterFactory implements Factory<DealerResponseRouter> {
  private final Provider<RegionEntitlement> regionSelectorProvider;

  private final Provider<AddPreferredDealerWithoutFavoritesTask> dealerCallbackProvider;

  private final Provider<AddPreferredDealerTask> naCallbackProvider;

  private final Provider<UpdatePreferredDealerTask> euCallbackProvider;

  private final Provider<DeletePreferredDealerTask> dealerPairCallbackProvider;

  private final Provider<ReplacePreferredDealerTask> euPairCallbackProvider;

  private final Provider<PreferredDealerController> controllerProvider;

  @Override
  public DealerResponseRouter get() {
    // Provider values go in constructor order: region selector, the without-favorites add task,
    // then the add, update, delete and replace tasks, then the controller. Nothing is cached, so
    // two get() calls yield two routers.
    return new DealerResponseRouter(regionSelectorProvider.get(), dealerCallbackProvider.get(), naCallbackProvider.get(), euCallbackProvider.get(), dealerPairCallbackProvider.get(), euPairCallbackProvider.get(), controllerProvider.get());
  }

  /**
   * Java asserts run only when assertions are enabled. With them off, a null provider is stored
   * here and fails later, at get().
   */
  private DealerResponseRouterFactory(Provider<RegionEntitlement> regionSelectorProvider, Provider<AddPreferredDealerWithoutFavoritesTask> dealerCallbackProvider, Provider<AddPreferredDealerTask> naCallbackProvider, Provider<UpdatePreferredDealerTask> euCallbackProvider, Provider<DeletePreferredDealerTask> dealerPairCallbackProvider, Provider<ReplacePreferredDealerTask> euPairCallbackProvider, Provider<PreferredDealerController> controllerProvider) {  
    assert regionSelectorProvider != null;
    this.regionSelectorProvider = regionSelectorProvider;
    assert dealerCallbackProvider != null;
    this.dealerCallbackProvider = dealerCallbackProvider;
    assert naCallbackProvider != null;
    this.naCallbackProvider = naCallbackProvider;
    assert euCallbackProvider != null;
    this.euCallbackProvider = euCallbackProvider;
    assert dealerPairCallbackProvider != null;
    this.dealerPairCallbackProvider = dealerPairCallbackProvider;
    assert euPairCallbackProvider != null;
    this.euPairCallbackProvider = euPairCallbackProvider;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static entry point that wraps the private constructor. It returns the Factory interface rather
   * than this class.
   */
  public static Factory<DealerResponseRouter> create(Provider<RegionEntitlement> regionSelectorProvider, Provider<AddPreferredDealerWithoutFavoritesTask> dealerCallbackProvider, Provider<AddPreferredDealerTask> naCallbackProvider, Provider<UpdatePreferredDealerTask> euCallbackProvider, Provider<DeletePreferredDealerTask> dealerPairCallbackProvider, Provider<ReplacePreferredDealerTask> euPairCallbackProvider, Provider<PreferredDealerController> controllerProvider) {  
    return new DealerResponseRouterFactory(regionSelectorProvider, dealerCallbackProvider, naCallbackProvider, euCallbackProvider, dealerPairCallbackProvider, euPairCallbackProvider, controllerProvider);
  }
}
