/*
 * Builds a BillingPresenter on every get() from the current values of four providers, then runs a
 * members injector on it, which AccountComponent supplies as a no-op. Because no instance is
 * cached, each billing block injection receives its own presenter.
 */
package unnamed;

public final class BillingPresenter_Factory implements Factory<BillingPresenter> {
  private final MembersInjector<BillingPresenter> billingPresenterMembers;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Navigator> routerProvider;
  private final Provider<ResourceUtil> resourceUtilProvider;
  private final Provider<AccessibilityAnnouncer> billingFormatterProvider;

  @Override
  public BillingPresenter get() {
    // Provider order matches the constructor: event bus, router, resource util, accessibility
    // announcer.
    BillingPresenter instance = new BillingPresenter(eventBusProvider.get(), routerProvider.get(), resourceUtilProvider.get(), billingFormatterProvider.get());
    billingPresenterMembers.injectMembers(instance);
    return instance;
  }

  private BillingPresenter_Factory(MembersInjector<BillingPresenter> billingPresenterMembers, Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<AccessibilityAnnouncer> billingFormatterProvider) {
    // These null checks only run with assertions enabled.
    assert billingPresenterMembers != null;
    this.billingPresenterMembers = billingPresenterMembers;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert resourceUtilProvider != null;
    this.resourceUtilProvider = resourceUtilProvider;
    assert billingFormatterProvider != null;
    this.billingFormatterProvider = billingFormatterProvider;
  }

  public static Factory<BillingPresenter> create(MembersInjector<BillingPresenter> billingPresenterMembers, Provider<EventBus> eventBusProvider, Provider<Navigator> routerProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<AccessibilityAnnouncer> billingFormatterProvider) {
    return new BillingPresenter_Factory(billingPresenterMembers, eventBusProvider, routerProvider, resourceUtilProvider, billingFormatterProvider);
  }
}
