package unnamed;

/**
 * Ignores a failure: the failure state is cleared, so later requests run again.
 */
public final class IgnoreAction implements ClickAction {
    private final ServiceComponent serviceComponent;

    public IgnoreAction(ServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final void perform() {
        serviceComponent.getDataStore().resetFailureState();
    }
}
