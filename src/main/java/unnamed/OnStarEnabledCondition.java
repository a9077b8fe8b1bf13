/*
 * Treats OnStar as enabled when the auth state is authenticated and holds the onstar client scope.
 */
package unnamed;

public final class OnStarEnabledCondition implements Eligibility {
    private final AuthState onStarSettings;

    @Override
    public final boolean isSatisfied() {
        return onStarSettings.isAuthenticated() && onStarSettings.hasScope(ClientScope.onstar);
    }

    public OnStarEnabledCondition(AuthState onStarSettings) {
        this.onStarSettings = onStarSettings;
    }

    /**
     * This constructor builds its own AuthState from the demo mode manager instead of receiving
     * one.
     */
    public OnStarEnabledCondition(DemoModeManager demoModeManager) {
        this.onStarSettings = new AuthState(demoModeManager);
    }
}
