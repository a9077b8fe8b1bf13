package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Runs the scan for vehicles and reports it on the app's bus: each vehicle found as a
 * {@link PairingEvent}, and a scan that cannot start as a {@link ScanError}.
 */
public final class ScanManager {
    public final Context context;
    public final VehicleScanner scanner;
    public final MetricsTracker metrics;

    public ScanManager(Context context, VehicleScanner scanner, MetricsTracker metrics) {
        this.context = context;
        this.scanner = scanner;
        this.metrics = metrics;
        scanner.listener = this;
    }

    public void onScanError(ScanError error) {
        SmrfSdk.eventBus.post(error);
    }

    void onVehicleFound(SmrfVehicle vehicle) {
        SmrfSdk.eventBus.postSticky(new PairingEvent(scanner.state, vehicle.smrfId,
                new ArrayList<>(scanner.scanResults.vehicles.values())));
    }
}
