/*
 * Builds a ParkingSettings on each get(), resolving the data source and parking service at that
 * call and passing the vehicle provider itself, so the settings look up the selected vehicle at
 * every check instead of keeping the one present at build time. Only create() makes the factory;
 * its constructor asserts each provider non-null when assertions are enabled.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Each get() builds the parking settings; the selected vehicle is passed on as a provider.
 */
public final class ParkingSettingsFactory implements Factory<ParkingSettings> {
    private final Provider<VehicleDataService> dataSourceProvider;
    private final Provider<ParkingService> parkingServiceProvider;
    private final Provider<OptionalValue<Vehicle>> vehicleProvider;

    @Override
    public ParkingSettings get() {
        // A new settings object each call; the preferences it writes belong to whichever
        // ParkingService the provider returns.
        return new ParkingSettings(dataSourceProvider.get(), parkingServiceProvider.get(), vehicleProvider);
    }

    private ParkingSettingsFactory(Provider<VehicleDataService> dataSourceProvider, Provider<ParkingService> parkingServiceProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
    }

    public static Factory<ParkingSettings> create(Provider<VehicleDataService> dataSourceProvider, Provider<ParkingService> parkingServiceProvider, Provider<OptionalValue<Vehicle>> vehicleProvider) {
        return new ParkingSettingsFactory(dataSourceProvider, parkingServiceProvider, vehicleProvider);
    }
}
