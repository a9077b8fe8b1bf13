/*
 * Rx action whose call ignores every value, for streams whose items need no handling.
 */
package unnamed;

import rx.functions.Action1;

public final class NoOpAction implements Action1 {
    final DashboardPresenter presenter;

    public NoOpAction(DashboardPresenter dashboardPresenter) {
        this.presenter = dashboardPresenter;
    }

    @Override
    public final void call(Object value) {
    }
}
