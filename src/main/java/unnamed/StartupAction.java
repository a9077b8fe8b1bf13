package unnamed;

/**
 * Head of the work done for a newly selected vehicle: goes on while someone is signed in or the
 * app is in demo mode, fails otherwise.
 */
public final class StartupAction extends CompositeAction {
    private final DemoModeManager sessionState;
    private final AppSettings demoMode;

    public StartupAction(DemoModeManager sessionState, AppSettings demoMode, RegionEntitlement regionEntitlement) {
        this.sessionState = sessionState;
        this.demoMode = demoMode;
    }

    @Override
    public final void execute() {
        if (sessionState.isActive() || demoMode.isEnabled()) {
            fireSuccess();
        } else {
            fireFailure();
        }
    }
}
