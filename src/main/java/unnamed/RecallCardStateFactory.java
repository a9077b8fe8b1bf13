/*
 * Builds a RecallCardState from four providers and asks each provider again on every get() call,
 * so nothing is cached here. Instances come only from the static create method, because the
 * constructor is private.
 */
package unnamed;

public final class RecallCardStateFactory implements Factory<RecallCardState> {
  private final Provider<Navigator> routerProvider;

  private final Provider<RecallService> vehicleSourceProvider;

  private final Provider<RegionEntitlement> regionEntitlementProvider;

  private final Provider<AuthState> recallSourceProvider;

  private RecallCardStateFactory(
      Provider<Navigator> routerProvider,
      Provider<RecallService> vehicleSourceProvider,
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<AuthState> recallSourceProvider) {
    // These null checks are asserts, so they run only when the JVM has assertions enabled;
    // otherwise a null provider is stored and fails inside get().
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert vehicleSourceProvider != null;
    this.vehicleSourceProvider = vehicleSourceProvider;
    assert regionEntitlementProvider != null;
    this.regionEntitlementProvider = regionEntitlementProvider;
    assert recallSourceProvider != null;
    this.recallSourceProvider = recallSourceProvider;
  }

  @Override
  public RecallCardState get() {
    // The providers are called in declaration order, and an exception from any of them propagates,
    // so no partial state is returned.
    return new RecallCardState(
        routerProvider.get(),
        vehicleSourceProvider.get(),
        regionEntitlementProvider.get(),
        recallSourceProvider.get());
  }

  public static Factory<RecallCardState> create(
      Provider<Navigator> routerProvider,
      Provider<RecallService> vehicleSourceProvider,
      Provider<RegionEntitlement> regionEntitlementProvider,
      Provider<AuthState> recallSourceProvider) {
    return new RecallCardStateFactory(
        routerProvider,
        vehicleSourceProvider,
        regionEntitlementProvider,
        recallSourceProvider);
  }
}
