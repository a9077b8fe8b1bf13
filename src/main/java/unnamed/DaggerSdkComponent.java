/*
 * Keeps the Bluetooth client, data source, store, metrics tracker and three managers in static
 * fields built by provideShared, and copies a manager into each service on inject. A component
 * built for the Application already stored reuses every field. One built for another Application
 * instance replaces them all, which also changes what currentCommandManager returns.
 */
package unnamed;

import android.app.Application;

import com.gm.onstar.smrf.sdk.service.CommandVehicleService;
import com.gm.onstar.smrf.sdk.service.PairVehicleService;
import com.gm.onstar.smrf.sdk.service.ScanVehicleService;

/**
 * Wires the SDK's services. The objects behind them are made once per application, so the scan,
 * pair and command services share one Bluetooth LE client, store and set of found vehicles.
 */
public final class DaggerSdkComponent {
    /**
     * Compared by reference, so only the very same Application object skips the rebuild; null
     * until the first build.
     */
    private static Application sharedApplication;
    private static BleClient bleClient;
    private static BleDataSource dataSource;
    private static VehicleStore vehicleStore;
    private static MetricsTracker metrics;
    private static VehicleCommandManager commandManager;
    private static PairingManager pairingManager;
    private static ScanManager scanManager;

    private DaggerSdkComponent(Application application) {
        provideShared(application);
    }

    public static Builder builder() {
        return new Builder();
    }

    private static synchronized void provideShared(Application application) {
        if (sharedApplication == application) {
            return;
        }
        // Build order follows the constructor arguments: the client, data source, store and
        // metrics exist before the managers that take them, and the pairing and scan managers get
        // the same store and metrics objects.
        sharedApplication = application;
        bleClient = new BleClient(new Bluetooth());
        dataSource = new BleDataSource(application);
        vehicleStore = new VehicleStore();
        metrics = new MetricsTracker();
        commandManager = new VehicleCommandManager(bleClient, dataSource);
        pairingManager = new PairingManager(application, new PairingConnection(bleClient), vehicleStore, dataSource, metrics);
        scanManager = new ScanManager(application, new VehicleScanner(new BluetoothState(application), vehicleStore, bleClient), metrics);
    }

    /**
     * The command manager of the application, or null while no SDK service has run.
     */
    static synchronized VehicleCommandManager currentCommandManager() {
        return commandManager;
    }

    /**
     * Copies the static field at call time, so a service injected before a rebuild for another
     * Application keeps the old manager, and one injected after gets the new one.
     */
    public void inject(CommandVehicleService service) {
        service.commandManager = commandManager;
    }

    public void inject(PairVehicleService service) {
        service.pairingManager = pairingManager;
    }

    public void inject(ScanVehicleService service) {
        service.scanManager = scanManager;
    }

    public static final class Builder {
        private Application application;

        Builder() {
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public DaggerSdkComponent build() {
            // Without this check, a first build with null would equal the initial null
            // sharedApplication, return early and leave every manager null.
            if (application == null) {
                throw new IllegalStateException("application must be set");
            }
            return new DaggerSdkComponent(application);
        }
    }
}
