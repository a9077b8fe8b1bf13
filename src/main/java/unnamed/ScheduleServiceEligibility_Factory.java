/*
 * Builds a new ScheduleServiceEligibility on each get(), from one region entitlement and one auth
 * state taken from their providers.
 */
package unnamed;


public final class ScheduleServiceEligibility_Factory implements Factory {

   private final Provider<RegionEntitlement> regionEntitlementProvider;
   private final Provider<AuthState> authStateProvider;

   public Object get() {
      return new ScheduleServiceEligibility(this.regionEntitlementProvider.get(), this.authStateProvider.get());
   }

   private ScheduleServiceEligibility_Factory(Provider<RegionEntitlement> regionEntitlementProvider, Provider<AuthState> authStateProvider) {
      // These asserts run only with assertions enabled; otherwise a null provider is stored and
      // fails at get().
      assert regionEntitlementProvider != null;
      this.regionEntitlementProvider = regionEntitlementProvider;
      assert authStateProvider != null;
      this.authStateProvider = authStateProvider;
   }

   public static Factory<ScheduleServiceEligibility> create(Provider<RegionEntitlement> regionEntitlementProvider, Provider<AuthState> authStateProvider) {
      return new ScheduleServiceEligibility_Factory(regionEntitlementProvider, authStateProvider);
   }
}
