package unnamed;

import rx.functions.Action1;

/**
 * Answer to the location request of the dashboard's offers notice: once granted, the cards are
 * built again so those that use the location show it.
 */
final class DashboardPresenter$1 implements Action1<Boolean> {
    private final DashboardPresenter presenter;

    DashboardPresenter$1(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Boolean granted) {
        if (granted) {
            presenter.refresh();
        }
    }
}
