/*
 * Turns the parking service's state into the two lines the details view shows. load() reads the
 * spot, its saved time and its address, and makes one showDetails() call on the view field, which
 * must be set before load() runs.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Presenter of the parking details: when the spot was saved and its address (or position until
 * the address is known).
 */
public final class ParkingDataPresenter {
    /** The parking details view. */
    public interface DataView {
        void showDetails(String time, String address);
    }

    DataView view;
    private final ResourceUtil resourceUtil;
    private final ParkingService parkingService;

    public ParkingDataPresenter(ResourceUtil resourceUtil, ParkingService parkingService) {
        this.resourceUtil = resourceUtil;
        this.parkingService = parkingService;
    }

    public void load() {
        if (!parkingService.hasParkingSpot()) {
            // The empty address is what makes ParkingDataView hide its address line.
            view.showDetails(resourceUtil.getString(R.string.parking_label_no_spot), "");
            return;
        }
        // The saved time is read as epoch milliseconds and shown as a medium date and a short
        // time, in the device's default locale.
        String time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(parkingService.getSavedTime()));
        String address = parkingService.getAddress();
        if (address == null) {
            android.location.Location spot = parkingService.getParkingLocation();
            // Locale.US keeps the decimal point a dot; e.g. 42.331428, -83.045754 becomes
            // "42.33143, -83.04575".
            address = String.format(Locale.US, "%.5f, %.5f", spot.getLatitude(), spot.getLongitude());
        }
        view.showDetails(resourceUtil.getString(R.string.parking_label_parked_at, time), address);
    }
}
