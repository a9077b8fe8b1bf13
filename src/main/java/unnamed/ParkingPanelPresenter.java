package unnamed;

/**
 * Presenter of the parking spot's photo.
 */
public final class ParkingPanelPresenter {
    private final ParkingService parkingService;

    public ParkingPanelPresenter(ParkingService parkingService) {
        this.parkingService = parkingService;
    }

    public boolean hasParkingSpot() {
        return parkingService.hasParkingSpot();
    }

    /** The photo, or null when there is none. */
    public String getPhotoUri() {
        return parkingService.getPhotoUri();
    }
}
