/*
 * An immutable pair of the header's close callback and its vehicle service model, passed into the
 * header view as one value.
 */
package unnamed;

public final class PresenterBundle {
    public final OnCloseListener callback;
    public final VehicleServiceBase model;

    public interface OnCloseListener {
        void onClose();
    }

    public PresenterBundle(OnCloseListener onCloseListener, VehicleServiceBase model) {
        this.callback = onCloseListener;
        this.model = model;
    }
}
