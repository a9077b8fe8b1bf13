package unnamed;

/**
 * Accepts any value and does nothing with it.
 */
public final class NoOpAction implements fyi {
    final DashboardPresenter presenter;

    public NoOpAction(DashboardPresenter dashboardPresenter) {
        this.presenter = dashboardPresenter;
    }

    @Override
    public final void call(Object value) {
    }
}
