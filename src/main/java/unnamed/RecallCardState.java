/*
 * Holds the four collaborators the recall dashboard card reads: a navigator, a recall service, a
 * region entitlement and an auth state. All four are set once, in the constructor.
 */
package unnamed;

public final class RecallCardState {
    final Navigator router;
    final RecallService vehicleSource;
    final RegionEntitlement regionEntitlement;
    final AuthState recallSource;

    public RecallCardState(Navigator router, RecallService selected, RegionEntitlement regionEntitlement,
                           AuthState authSession) {
        this.router = router;
        this.vehicleSource = selected;
        this.regionEntitlement = regionEntitlement;
        this.recallSource = authSession;
    }
}
