/*
 * Turns info block button taps into listener callbacks. VehicleInfoBlock sets vehicle and view,
 * reads vehicleStore to configure itself, and GarageFragment supplies the listener through
 * setCallbacks.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.gm.gemini.model.Vehicle;

public final class VehicleInfoBlockPresenter implements InfoBlockButtonClickListener {

    final VehicleCapabilities vehicleStore;

    Vehicle vehicle;

    VehicleInfoBlockPresenter_View view;

    VehicleInfoBlock.VehicleInfoBlockView listener;

    public VehicleInfoBlockPresenter(@NonNull VehicleCapabilities vehicleStore) {
        this.vehicleStore = vehicleStore;
    }

    @Override
    public final void infoBlockButtonClicked(@StringRes int label) {
        // Taps are ignored until a listener is set.
        if (this.listener != null) {
            // The tapped label's resource id is matched to one callback: DELETE calls
            // onInfoBlockSelected, GET_CONNECTED calls onGetConnectedClicked, SELECT calls
            // onInfoBlockDeleted and EDIT calls onEditClicked. Any other label does nothing.
            if (label == VehicleInfoBlockButton.DELETE.labelRes) {
                listener.onInfoBlockSelected(vehicle);
            }
            else if (label == VehicleInfoBlockButton.GET_CONNECTED.labelRes) {
                listener.onGetConnectedClicked();
            }
            else if (label == VehicleInfoBlockButton.SELECT.labelRes) {
                listener.onInfoBlockDeleted(vehicle);
            }
            else if (label == VehicleInfoBlockButton.EDIT.labelRes) {
                listener.onEditClicked(vehicle);
            }
        }
    }

    public interface VehicleInfoBlockPresenter_View {

        void showVin();

        void hideVin();

        void showOnStarStatus();

        void hideOnStarStatus();

        void showButtons(VehicleInfoBlockButton... buttons);
    }

}
