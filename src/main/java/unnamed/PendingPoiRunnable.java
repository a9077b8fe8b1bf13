/*
 * Shows the presenter's selected POI once, then clears it, so running it again does nothing until
 * another POI is selected.
 */
package unnamed;

final class PendingPoiRunnable implements Runnable {
    final NavSearchPresenter presenter;

    PendingPoiRunnable(NavSearchPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void run() {
        if (this.presenter.hasSelectedPoi()) {
            this.presenter.view.showPoi(this.presenter.selectedPoi);
            this.presenter.selectedPoi = null;
        }
    }
}
