package unnamed;

import android.location.Address;
import android.location.Location;

import com.gm.gemini.model.ParkingLocation;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;

/**
 * Keeps the selected vehicle's parking spot: its position (in the vehicle store), when it was
 * saved, its address, a note and a photo (in the preferences, per vehicle). Saving takes the
 * vehicle's own position where the vehicle can report it, else the phone's; the address is then
 * looked up. Every change is posted as a {@link ParkingChangedEvent}.
 */
public final class ParkingService {
    /** Posted when the parking spot changed; saved is false when no position could be had. */
    public static final class ParkingChangedEvent {
        public final boolean saved;

        ParkingChangedEvent(boolean saved) {
            this.saved = saved;
        }
    }

    final SharedPreferenceFacade preferences;
    private final ReverseGeoCodeHelper geocoder;
    private final EventBus eventBus;
    private final VehicleDataService dataSource;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;
    private final VehicleServiceLauncher vehicleService;
    private final VehicleEntitlement entitlement;
    private final CommandAvailability commandAvailability;
    private final PhotoHelper photoHelper;
    private final LocationController locationController;
    private final ServiceRepository services;

    private final LocationFinder.LocationListener phoneLocationListener = new LocationFinder.LocationListener() {
        @Override
        public void onLocationReceived(Location location) {
            store(location);
        }

        @Override
        public void noLocationReceived() {
            eventBus.post(new ParkingChangedEvent(false));
        }
    };

    public ParkingService(SharedPreferenceFacade preferences, ReverseGeoCodeHelper geocoder, EventBus eventBus,
                          VehicleDataService dataSource, Provider<OptionalValue<Vehicle>> vehicleProvider,
                          VehicleServiceLauncher vehicleService, VehicleEntitlement entitlement,
                          CommandAvailability commandAvailability, PhotoHelper photoHelper,
                          LocationController locationController, ServiceRepository services) {
        this.preferences = preferences;
        this.geocoder = geocoder;
        this.eventBus = eventBus;
        this.dataSource = dataSource;
        this.vehicleProvider = vehicleProvider;
        this.vehicleService = vehicleService;
        this.entitlement = entitlement;
        this.commandAvailability = commandAvailability;
        this.photoHelper = photoHelper;
        this.locationController = locationController;
        this.services = services;
    }

    public boolean hasVehicle() {
        return vehicleProvider.get().isPresent();
    }

    private Vehicle vehicle() {
        return vehicleProvider.get().get();
    }

    /** The preference key of the given item for the selected vehicle. */
    String key(String item) {
        return "parking." + vehicle().getVin() + "." + item;
    }

    public boolean isLocationEnabled() {
        return locationController.location.isEnabled();
    }

    /** Where the vehicle is parked, or null. */
    public Location getParkingLocation() {
        if (!hasVehicle()) {
            return null;
        }
        ParkingLocation spot = dataSource.getParkingLocation(vehicle());
        if (spot == null || spot.getLatitude() == null || spot.getLongitude() == null) {
            return null;
        }
        return LocationUtils.createLocation(spot.getLatitude(), spot.getLongitude());
    }

    public boolean hasParkingSpot() {
        return getParkingLocation() != null;
    }

    /** When the spot was saved, in milliseconds; 0 when it was not. */
    public long getSavedTime() {
        return preferences.getLong(key("saved"));
    }

    /** The spot's address, or null until it is known. */
    public String getAddress() {
        return preferences.getString(key("address"), null);
    }

    public String getNote() {
        return preferences.getString(key("note"), "");
    }

    public void setNote(String note) {
        preferences.putString(key("note"), note);
        eventBus.post(new ParkingChangedEvent(true));
    }

    /** The spot's photo, or null when there is none or it was deleted from the phone. */
    public String getPhotoUri() {
        String uri = preferences.getString(key("photo"), null);
        return uri != null && photoHelper.isPhotoAvailable(uri) ? uri : null;
    }

    public void setPhotoUri(String uri) {
        preferences.putString(key("photo"), uri);
        eventBus.post(new ParkingChangedEvent(true));
    }

    /** Whether the vehicle itself can tell where it is parked. */
    public boolean canUseVehicleLocation() {
        return services.isAvailable() && entitlement.canLocateVehicle() && commandAvailability.isVehicleLocationOffered();
    }

    /**
     * Saves where the vehicle is parked now: the vehicle's reported position, else the phone's.
     */
    public void saveParkingSpot() {
        if (canUseVehicleLocation()) {
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
            vehicleService.sendAction(MyGMVehicleService.VehicleAction.VEHICLE_LOCATION);
        } else {
            locationController.setListener(phoneLocationListener);
        }
    }

    public void onEventMainThread(LocationCommandRequest event) {
        if (event.details == null || !VehicleRequestMessages.isTerminal(event.details.vehicleRequestState)) {
            return;
        }
        eventBus.unregister(this);
        if (event.details.vehicleRequestState == VehicleRequestState.SUCCEEDED && event.location != null) {
            store(event.location);
        } else {
            // The vehicle could not say where it is, so the phone's position is taken.
            locationController.setListener(phoneLocationListener);
        }
    }

    private void store(Location location) {
        dataSource.applyParkingLocation(new SpotLocation(location.getLatitude(), location.getLongitude()), vehicle());
        preferences.putLong(key("saved"), System.currentTimeMillis());
        preferences.remove(key("address"));
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        geocoder.reverseGeocode(location.getLatitude(), location.getLongitude());
        eventBus.post(new ParkingChangedEvent(true));
    }

    /** The address of the position just saved. */
    public void onEventMainThread(LocationResult result) {
        eventBus.unregister(this);
        if (result.isSuccess() && hasVehicle()) {
            preferences.putString(key("address"), formatAddress(result.address));
            eventBus.post(new ParkingChangedEvent(true));
        }
    }

    private static String formatAddress(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(address.getAddressLine(i));
        }
        return text.toString();
    }

    /** Forgets the parking spot with its address, note and photo. */
    public void clearParkingSpot() {
        dataSource.applyParkingLocation(new SpotLocation(null, null), vehicle());
        for (String item : new String[]{"saved", "address", "note", "photo"}) {
            preferences.remove(key(item));
        }
        eventBus.post(new ParkingChangedEvent(true));
    }

    /** A position to store as the parking spot; null degrees clear it. */
    private static final class SpotLocation implements ParkingLocation {
        private final Double latitude;
        private final Double longitude;
        private final Long created = System.currentTimeMillis();

        SpotLocation(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public Double getLatitude() {
            return latitude;
        }

        @Override
        public Double getLongitude() {
            return longitude;
        }

        @Override
        public Long getCreated() {
            return created;
        }

        @Override
        public Long getUpdated() {
            return created;
        }
    }
}
