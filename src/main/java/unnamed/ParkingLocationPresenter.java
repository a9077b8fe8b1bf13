package unnamed;

import android.location.Location;

import java.util.Locale;

import rx.functions.Action1;

/**
 * Presenter of where the vehicle is parked: the position, walking directions to it, its photo,
 * and the location permission the spot needs.
 */
public final class ParkingLocationPresenter {
    /** The parking position view. */
    public interface LocationView {
        void showPosition(String position, Location spot);

        void showPermissionPrompt(String label);

        void showPhotoLink(String photoUri);
    }

    LocationView view;
    private final ParkingService parkingService;
    private final ResourceUtil resourceUtil;
    private final ParkingPermissionHelper permissionHelper;

    public ParkingLocationPresenter(ParkingService parkingService, ResourceUtil resourceUtil, ParkingPermissionHelper permissionHelper) {
        this.parkingService = parkingService;
        this.resourceUtil = resourceUtil;
        this.permissionHelper = permissionHelper;
    }

    public void load() {
        if (!permissionHelper.hasLocationPermission() && !parkingService.canUseVehicleLocation()) {
            // Asked before and refused, the permission can only be given in the settings.
            view.showPermissionPrompt(resourceUtil.getString(permissionHelper.wasAsked()
                    ? R.string.parking_button_location_settings : R.string.parking_button_allow_location));
        } else {
            view.showPermissionPrompt(null);
        }
        Location spot = parkingService.getParkingLocation();
        if (spot == null) {
            view.showPosition(resourceUtil.getString(R.string.parking_label_no_spot), null);
        } else {
            view.showPosition(String.format(Locale.US, "%.5f, %.5f", spot.getLatitude(), spot.getLongitude()), spot);
        }
        view.showPhotoLink(spot == null ? null : parkingService.getPhotoUri());
    }

    /**
     * Asks for the permission; when it was refused before, the caller opens the settings instead.
     */
    public boolean requestPermission() {
        if (permissionHelper.wasAsked()) {
            return false;
        }
        permissionHelper.requestLocationPermission().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                load();
            }
        });
        return true;
    }
}
