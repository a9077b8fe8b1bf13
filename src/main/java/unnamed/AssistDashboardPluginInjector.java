/*
 * Fills the six injected fields of AssistDashboardPlugin from providers that AssistComponent
 * builds once and passes to create. Injection runs the base-class injector first, then calls get()
 * on each provider in field order, so every injection pulls whatever those providers return at
 * that moment. Instances are made only through the static create method.
 */
package unnamed;

import android.view.LayoutInflater;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AssistDashboardPluginInjector implements MembersInjector<AssistDashboardPlugin> {
  private final MembersInjector<DashboardCardBase> baseInjector;

  private final Provider<AssistNavigator> navigatorProvider;

  private final Provider<QuickViewController> quickViewControllerProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ResourceUtil> resourceUtilProvider;

  private final Provider<AssistAvailability> presenterProvider;

  private final Provider<OnStarEnabledCondition> brandEntitlementProvider;

  // A null target throws NullPointerException before any provider is touched; if a provider's
  // get() throws, the fields after it stay unset.
  @Override
  public final void injectMembers(final AssistDashboardPlugin instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.quickViewController = quickViewControllerProvider.get();
    instance.layoutInflater = layoutInflaterProvider.get();
    instance.resourceUtil = resourceUtilProvider.get();
    instance.presenter = presenterProvider.get();
    instance.brandEntitlement = brandEntitlementProvider.get();
  }

  // Stores providers, not values; the asserts reject nulls only with assertions enabled, otherwise
  // a null provider fails with NullPointerException at the first injectMembers.
  private AssistDashboardPluginInjector(
      final MembersInjector<DashboardCardBase> baseInjector,
      final Provider<AssistNavigator> navigatorProvider,
      final Provider<QuickViewController> quickViewControllerProvider,
      final Provider<LayoutInflater> layoutInflaterProvider,
      final Provider<ResourceUtil> resourceUtilProvider,
      final Provider<AssistAvailability> presenterProvider,
      final Provider<OnStarEnabledCondition> brandEntitlementProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert quickViewControllerProvider != null;
    this.quickViewControllerProvider = quickViewControllerProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert brandEntitlementProvider != null;
    this.brandEntitlementProvider = brandEntitlementProvider;
  }

  // Arguments are positional: AssistComponent passes navigator, quick-view controller, inflater,
  // resource util, availability and OnStar condition, which land in navigator,
  // quickViewController, layoutInflater, resourceUtil, presenter and brandEntitlement.
  public static MembersInjector<AssistDashboardPlugin> create(
      final MembersInjector<DashboardCardBase> baseInjector,
      final Provider<AssistNavigator> navigatorProvider,
      final Provider<QuickViewController> quickViewControllerProvider,
      final Provider<LayoutInflater> layoutInflaterProvider,
      final Provider<ResourceUtil> resourceUtilProvider,
      final Provider<AssistAvailability> presenterProvider,
      final Provider<OnStarEnabledCondition> brandEntitlementProvider) {
    return new AssistDashboardPluginInjector(
        baseInjector,
        navigatorProvider,
        quickViewControllerProvider,
        layoutInflaterProvider,
        resourceUtilProvider,
        presenterProvider,
        brandEntitlementProvider);
  }
}
