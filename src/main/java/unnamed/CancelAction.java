package unnamed;

/**
 * Cancels the requests that wait for a token, after a request failed.
 */
public final class CancelAction implements ClickAction {
    private final ServiceComponent serviceComponent;

    public CancelAction(ServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }

    @Override
    public final void perform() {
        serviceComponent.getDataStore().cancelPendingRequests();
    }
}
