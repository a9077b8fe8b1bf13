package unnamed;

import rx.functions.Action1;

/**
 * Logs a failed location request of the dashboard's offers notice.
 */
final class DashboardPresenter$2 implements Action1<Throwable> {
    private final DashboardPresenter presenter;

    DashboardPresenter$2(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Throwable error) {
        DashboardPresenter.logError(error);
    }
}
