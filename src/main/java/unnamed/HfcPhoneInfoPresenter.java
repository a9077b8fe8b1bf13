package unnamed;

/**
 * Backs the block that shows the vehicle's own phone number, written out digit by digit for
 * accessibility services.
 */
public final class HfcPhoneInfoPresenter {
    public final VehicleRequestStateProvider vehicleInfo;
    public final AccessibilityAnnouncer accessibilityAnnouncer;
    public View view;

    public HfcPhoneInfoPresenter(VehicleRequestStateProvider vehicleInfo, AccessibilityAnnouncer accessibilityAnnouncer) {
        this.vehicleInfo = vehicleInfo;
        this.accessibilityAnnouncer = accessibilityAnnouncer;
    }

    public interface View {
        void setPhoneNumber(String phoneNumber, String spokenPhoneNumber);
    }
}
