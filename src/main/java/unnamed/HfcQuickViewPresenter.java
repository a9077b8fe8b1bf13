package unnamed;

/**
 * Backs the hands-free calling quick view: it shows the vehicle's phone number, and the quick view
 * cannot be dragged open while an upgrade is required.
 */
public final class HfcQuickViewPresenter {
    public final VehicleRequestStateProvider vehicleInfo;
    public final StateSource upgradeState;
    public View view;

    public HfcQuickViewPresenter(VehicleRequestStateProvider vehicleInfo, StateSource upgradeState) {
        this.vehicleInfo = vehicleInfo;
        this.upgradeState = upgradeState;
    }

    public interface View {
        void setVehiclePhoneNumber(String phoneNumber);

        void setQuickViewDragEnabled(boolean enabled);
    }
}
