/*
 * Eligibility check that passes only when the region entitlement matches Region.NA and the auth
 * state is authenticated.
 */
package unnamed;

import com.gm.gemini.model.Region;

public final class ScheduleServiceEligibility implements Eligibility {

   private RegionEntitlement regionEntitlement;
   private AuthState authState;

   public ScheduleServiceEligibility(RegionEntitlement regionEntitlement, AuthState authState) {
      this.regionEntitlement = regionEntitlement;
      this.authState = authState;
   }

   public final boolean isSatisfied() {
      // The && short-circuits, so authentication isn't queried when the region check fails.
      return this.regionEntitlement.isRegion(Region.NA) && this.authState.isAuthenticated();
   }
}
