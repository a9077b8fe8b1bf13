package unnamed;

import rx.functions.Action1;

/**
 * Answer to the accident report's fine-location request: when granted, the location is looked up.
 */
public final class LocationPermissionCallback implements Action1<Boolean> {
    private final AccidentReportPresenter presenter;

    public LocationPermissionCallback(AccidentReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Boolean granted) {
        if (granted) {
            presenter.startLocationUpdates();
        }
    }
}
