package unnamed;

/**
 * OK on the shared error dialog: the failure is acknowledged and its state cleared, so later
 * requests run again.
 */
public final class SharedDialogAction implements ClickAction {
    private final ServiceComponent serviceComponent;

    public SharedDialogAction(ServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final void perform() {
        serviceComponent.getDataStore().resetFailureState();
    }
}
