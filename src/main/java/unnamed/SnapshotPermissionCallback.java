package unnamed;

import android.graphics.Bitmap;

/**
 * Answer to the storage request made for a map snapshot: when granted, the snapshot is saved;
 * otherwise it is dropped and the report goes without a map.
 */
public final class SnapshotPermissionCallback implements PermissionCallback {
    private final AccidentReportPresenter presenter;
    private final Bitmap snapshot;

    public SnapshotPermissionCallback(AccidentReportPresenter presenter, Bitmap snapshot) {
        this.presenter = presenter;
        this.snapshot = snapshot;
    }

    @Override
    public final void onGranted() {
        presenter.saveSnapshot(snapshot);
    }

    @Override
    public final void onDenied() {
    }
}
