package unnamed;

/**
 * Tries the failed sign-in again with the current account's session.
 */
public final class RetryAction implements ClickAction {
    private final ServiceComponent serviceComponent;

    public RetryAction(ServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final void perform() {
        serviceComponent.getDataStore().reauthenticate();
    }
}
