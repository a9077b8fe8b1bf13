package unnamed;

/**
 * Presenter of the parking card: says where the vehicle is parked once a spot is saved.
 */
public final class ParkingDashboardCardPresenter {
    private final ParkingService parkingService;

    public ParkingDashboardCardPresenter(ParkingService parkingService) {
        this.parkingService = parkingService;
    }

    /** The card's detail line: the spot's address, "Parked" until it is known, or "" with no spot. */
    public String getTitleDetail(ResourceUtil resourceUtil) {
        if (!parkingService.hasVehicle() || !parkingService.hasParkingSpot()) {
            return "";
        }
        String address = parkingService.getAddress();
        return address != null ? address : resourceUtil.getString(R.string.parking_label_parked);
    }
}
