package unnamed;

/**
 * Locates the vehicle once the user has accepted the location terms.
 */
final class VehicleLocationCallback implements LegalAcceptanceDialog.LegalAcceptanceListener {
    private final NavSearchPresenter presenter;

    VehicleLocationCallback(NavSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(boolean accepted) {
        if (accepted) {
            presenter.locateVehicle();
        }
    }
}
