/*
 * Rx action that logs each received value through DashboardPresenter.logError. A value that is not
 * a Throwable fails the cast.
 */
package unnamed;

import rx.functions.Action1;

public final class LogErrorAction implements Action1 {
    final DashboardPresenter presenter;

    public LogErrorAction(DashboardPresenter dashboardPresenter) {
        this.presenter = dashboardPresenter;
    }

    @Override
    public final void call(Object value) {
        DashboardPresenter.logError((Throwable) value);
    }
}
