package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.gm.gemini.model.Vehicle;

/**
 * Holds the capabilities, the vehicle and the view for one vehicle description. Callers assign
 * vehicle and view directly.
 */
public final class VehicleDescriptionPresenter {

    private static final int VIN_LABEL = AppResources.string.garage_label_vin;

    public static final int ONSTAR_ACTIVE_LABEL = AppResources.string.garage_label_onstar_active;

    public static final int ONSTAR_CAPABLE_LABEL = AppResources.string.garage_label_onstar_capable;

    public final VehicleCapabilities vehicleStore;

    public Vehicle vehicle;

    public VehicleDescriptionPresenter_View view;

    public VehicleDescriptionPresenter(@NonNull VehicleCapabilities vehicleStore) {
        this.vehicleStore = vehicleStore;
    }

    public interface VehicleDescriptionPresenter_View {

        void setNickname(String nickname);

        void setBrandIcon(Vehicle vehicle);

        void setVehicleDescription(String vehiclesDescription);

        void setVin(String vin);

        void setStatusLabel(@StringRes int statusLabelResourceId);

        void clear();

    }

}
