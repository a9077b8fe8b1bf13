package unnamed;

/**
 * Presenter of the parking spot's note.
 */
public final class ParkingListPresenter {
    private final ParkingService parkingService;

    public ParkingListPresenter(ParkingService parkingService) {
        this.parkingService = parkingService;
    }

    public boolean canTakeNote() {
        return parkingService.hasParkingSpot();
    }

    public String getNote() {
        return parkingService.getNote();
    }

    /** Keeps the note when it changed. */
    public void saveNote(String note) {
        if (!note.equals(parkingService.getNote())) {
            parkingService.setNote(note);
        }
    }
}
