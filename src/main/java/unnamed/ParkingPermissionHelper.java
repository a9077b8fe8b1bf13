package unnamed;

import android.Manifest;

import rx.Observable;

/**
 * The location permission the parking spot needs: whether it is granted, asking for it, and
 * whether it was asked for before (then the system settings are the way to grant it).
 */
public final class ParkingPermissionHelper {
    private static final String ASKED_KEY = "parking.locationPermissionAsked";

    private final SharedPreferenceFacade preferences;
    private final PermissionFacade permissions;

    public ParkingPermissionHelper(SharedPreferenceFacade preferences, PermissionFacade permissions) {
        this.preferences = preferences;
        this.permissions = permissions;
    }

    public boolean hasLocationPermission() {
        return permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean wasAsked() {
        return preferences.getBoolean(ASKED_KEY, false);
    }

    /** Emits whether the user granted it. */
    public Observable<Boolean> requestLocationPermission() {
        preferences.putBoolean(ASKED_KEY, true);
        return permissions.request(Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
