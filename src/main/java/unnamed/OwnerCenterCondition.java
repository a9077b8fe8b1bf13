/*
 * Satisfied when the auth state is authenticated and holds the OwnerCenter client scope; unlike
 * OnStarEnabledCondition, the onstar scope plays no part here.
 */
package unnamed;

public final class OwnerCenterCondition implements Eligibility {
    private final AuthState onStarSettings;

    @Override
    public final boolean isSatisfied() {
        return onStarSettings.isAuthenticated() && onStarSettings.hasScope(ClientScope.OwnerCenter);
    }

    public OwnerCenterCondition(AuthState onStarSettings) {
        this.onStarSettings = onStarSettings;
    }
}
