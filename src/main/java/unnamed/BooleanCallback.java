/*
 * Listens for the legal acceptance result and asks the presenter to locate the vehicle only when
 * the result is true.
 */
package unnamed;

final class BooleanCallback implements LegalAcceptanceDialog.LegalAcceptanceListener {
    final NavSearchPresenter presenter;

    BooleanCallback(NavSearchPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onResult(boolean purchased) {
        if (purchased) {
            this.presenter.locateVehicle();
        }
    }
}
