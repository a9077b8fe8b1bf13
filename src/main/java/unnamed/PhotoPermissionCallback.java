package unnamed;

/**
 * Answer to the accident report's camera and storage request: either way the add-photo button
 * comes back, so a granted permission lets the photo be taken at once.
 */
public final class PhotoPermissionCallback implements PermissionCallback {
    private final AccidentReportPresenter presenter;

    public PhotoPermissionCallback(AccidentReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onGranted() {
        presenter.refreshView();
    }

    @Override
    public final void onDenied() {
        presenter.refreshView();
    }
}
