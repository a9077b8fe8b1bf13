package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.gm.gemini.model.Vehicle;

/**
 * Maps the button clicks of a vehicle block shown while not connected to the listener, keyed by
 * each button's label resource id.
 */
public final class UnconnectedVehicleInfoBlockPresenter implements InfoBlockButtonClickListener {

    final VehicleCapabilities vehicleStore;

    Vehicle vehicle;

    UnconnectedVehicleInfoBlockPresenter_View view;

    UnconnectedVehicleInfoBlock.UnconnectedVehicleInfoBlockView listener;

    public UnconnectedVehicleInfoBlockPresenter(@NonNull VehicleCapabilities vehicleStore) {
        this.vehicleStore = vehicleStore;
    }

    @Override
    public final void infoBlockButtonClicked(@StringRes int label) {
        // Clicks that arrive before a listener is set are dropped. SELECT goes to
        // onInfoBlockDeleted, as in the connected block.
        if (this.listener != null) {
            if (label == VehicleInfoBlockButton.GET_CONNECTED.labelRes) {
                listener.onGetConnectedClicked();
            } else if (label == VehicleInfoBlockButton.SELECT.labelRes) {
                listener.onInfoBlockDeleted(vehicle);
            } else if (label == VehicleInfoBlockButton.EDIT.labelRes) {
                listener.onEditClicked(vehicle);
            }
        }
    }

    public interface UnconnectedVehicleInfoBlockPresenter_View {

        void showOnStarStatus();

        void hideOnStarStatus();

        void showButtons(VehicleInfoBlockButton... buttons);
    }
}
