/*
 * Stores the timer in the parking preferences under two keys from parkingService.key: "timerEnd"
 * holds an absolute end time in epoch milliseconds while it runs, and "timerRemaining" holds the
 * milliseconds left while it is held. Each setter removes the other key before writing its own.
 * The checks first look up the selected vehicle's parking location, so saved values are ignored,
 * though not deleted, while no vehicle is present or its spot has no latitude.
 */
package unnamed;

import com.gm.gemini.model.ParkingLocation;
import com.gm.gemini.model.TimerDataSource;
import com.gm.gemini.model.Vehicle;

/**
 * Keeps the parking meter timer of the selected vehicle in the parking preferences: its end time
 * while it runs, or the time left while it is held. Timer data counts only while the vehicle has
 * a parking spot.
 */
public final class ParkingSettings implements TimerDataSource {
    private final VehicleDataService dataSource;
    private final ParkingService parkingService;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    public ParkingSettings(VehicleDataService dataSource, ParkingService parkingService, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        this.dataSource = dataSource;
        this.parkingService = parkingService;
        this.vehicleProvider = vehicleProvider;
    }

    /**
     * Shared by getRemainingTimerDuration and isTimerRunning, so both read the same stored end
     * time.
     */
    private long endTime() {
        return parkingService.preferences.getLong(parkingService.key("timerEnd"));
    }

    @Override
    public void clearTimer() {
        parkingService.preferences.remove(parkingService.key("timerEnd"));
        parkingService.preferences.remove(parkingService.key("timerRemaining"));
    }

    @Override
    public TimerDuration getRemainingTimerDuration() {
        long end = endTime();
        // A positive end time wins over a held remainder; the result is end minus now and goes
        // negative once the end has passed, e.g. end 1,000,000 and now 1,060,000 gives -60,000 ms.
        if (end > 0) {
            return new TimerDuration(end - System.currentTimeMillis());
        }
        return new TimerDuration(parkingService.preferences.getLong(parkingService.key("timerRemaining")));
    }

    @Override
    public boolean hasSavedTimerData() {
        if (!vehicleProvider.get().isPresent()) {
            return false;
        }
        ParkingLocation spot = dataSource.getParkingLocation(vehicleProvider.get().get());
        // A spot without latitude counts as not parked.
        boolean parked = spot != null && spot.getLatitude() != null;
        return parked && (parkingService.preferences.contains(parkingService.key("timerEnd"))
                || parkingService.preferences.contains(parkingService.key("timerRemaining")));
    }

    @Override
    public boolean isTimerRunning() {
        // An end time already past leaves hasSavedTimerData true but this false, which is the
        // expired state the session manager reports.
        return hasSavedTimerData() && endTime() > System.currentTimeMillis();
    }

    @Override
    public void setRemainingTimerDuration(TimerDuration remainingTimerDuration) {
        parkingService.preferences.remove(parkingService.key("timerEnd"));
        parkingService.preferences.putLong(parkingService.key("timerRemaining"), remainingTimerDuration.millis);
    }

    @Override
    public void setTimerEndTime(fse dateParser) {
        parkingService.preferences.remove(parkingService.key("timerRemaining"));
        parkingService.preferences.putLong(parkingService.key("timerEnd"), dateParser.millis);
    }
}
