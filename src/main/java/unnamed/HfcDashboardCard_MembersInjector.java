/*
 * Fills the six injected fields of an HfcDashboardCard. The superclass injector runs first, and
 * then each field takes one get() from its provider, in the order the fields are declared. A null
 * card throws before any provider is touched.
 */
package unnamed;

import android.view.LayoutInflater;

public final class HfcDashboardCard_MembersInjector implements MembersInjector<HfcDashboardCard> {
  private final MembersInjector<DashboardCardBase> superInjector;
  private final Provider<RouterHolder> routerHolderProvider;
  private final Provider<QuickViewController> quickViewControllerProvider;
  private final Provider<LayoutInflater> layoutInflaterProvider;
  private final Provider<ResourceUtil> resourceUtilProvider;
  private final Provider<StepLoader> stepLoaderProvider;
  private final Provider<DashboardCardPresenter> presenterProvider;

  @Override
  public final void injectMembers(HfcDashboardCard instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the superclass injector first sets DashboardCardBase's share before the card's own
    // fields. HfcDashboardComponent passes the shared no-op injector here.
    superInjector.injectMembers(instance);

    // Each provider is asked once per call, so what a field receives depends on that provider.
    // RouterHolder_Factory, for example, returns a new RouterHolder every time.
    instance.routerHolder = routerHolderProvider.get();
    instance.quickViewController = quickViewControllerProvider.get();
    instance.layoutInflater = layoutInflaterProvider.get();
    instance.resourceUtil = resourceUtilProvider.get();
    instance.stepLoader = stepLoaderProvider.get();
    instance.presenter = presenterProvider.get();
  }

  private HfcDashboardCard_MembersInjector(
      MembersInjector<DashboardCardBase> superInjector,
      Provider<RouterHolder> routerHolderProvider,
      Provider<QuickViewController> quickViewControllerProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<StepLoader> stepLoaderProvider,
      Provider<DashboardCardPresenter> presenterProvider) {  
    // The asserts reject null providers only when assertions are enabled. With them off, a null
    // provider throws on the first injectMembers call.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert routerHolderProvider != null;
    this.routerHolderProvider = routerHolderProvider;
    assert quickViewControllerProvider != null;
    this.quickViewControllerProvider = quickViewControllerProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
    assert stepLoaderProvider != null;
    this.stepLoaderProvider = stepLoaderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The only way to build one, because the constructor is private. The arguments are stored
   * exactly as given.
   */
  public static MembersInjector<HfcDashboardCard> create(
      MembersInjector<DashboardCardBase> superInjector,
      Provider<RouterHolder> routerHolderProvider,
      Provider<QuickViewController> quickViewControllerProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ResourceUtil> resourceUtilProvider,
      Provider<StepLoader> stepLoaderProvider,
      Provider<DashboardCardPresenter> presenterProvider) {  
    return new HfcDashboardCard_MembersInjector(
        superInjector,
        routerHolderProvider,
        quickViewControllerProvider,
        layoutInflaterProvider,
        resourceUtilProvider,
        stepLoaderProvider,
        presenterProvider);
  }
}
