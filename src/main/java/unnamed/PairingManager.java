package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService;
import com.gm.onstar.smrf.sdk.service.CommandVehicleService;

import java.util.ArrayList;

/**
 * Runs one pairing of the phone with a vehicle found by the scan and reports each step on the
 * app's bus as a sticky {@link PairingEvent}; errors also go out as {@link VehicleErrorEvent}s.
 * Once the vehicle confirms the key, the command service connects to it.
 */
public final class PairingManager {
    public final VehicleStore vehicleStore;
    public final BleDataSource dataSource;
    public final PairingConnection connection;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String smrfId;
    public String vin;
    public PairingTimeoutTask timeoutTask;
    public byte[] pairingData;
    private final Context context;
    private final MetricsTracker metrics;

    public PairingManager(Context context, PairingConnection connection, VehicleStore vehicleStore, BleDataSource dataSource, MetricsTracker metrics) {
        this.context = context;
        this.connection = connection;
        this.vehicleStore = vehicleStore;
        this.dataSource = dataSource;
        this.metrics = metrics;
    }

    public synchronized void setState(PairingState state) {
        SmrfSdk.eventBus.postSticky(new PairingEvent(state, smrfId, new ArrayList<>(vehicleStore.vehicles.values())));
    }

    /**
     * Ends the pairing with the error.
     */
    public synchronized void fail(VehicleError error) {
        endSession();
        recordResult("FAILURE", error.message);
        setState(PairingState.PairingFailed);
        SmrfSdk.eventBus.post(new VehicleErrorEvent(error));
    }

    public void onPairingError(VehicleError error) {
        fail(error);
    }

    public synchronized void cancelPairing(String smrfId, boolean buildMetric) {
        endSession();
        if (buildMetric) {
            recordResult("CANCELLED", null);
        }
        setState(PairingState.PairingCancelled);
    }

    /**
     * Notes a step of the pairing in the current pairing metric.
     */
    public synchronized void recordEvent(String event) {
        MetricRecord.Builder record = currentRecord();
        record.operationStep++;
        record.detail = event;
    }

    synchronized void onPairingData(byte[] data) {
        pairingData = data;
        recordEvent("BLE_PAIRING_DATA");
        setState(PairingState.PairingQrKey);
    }

    /**
     * Status 0 from the vehicle confirms the key: the vehicle is stored as paired and the command
     * service connects to it.
     */
    synchronized void onHelloAcknowledged(byte[] value) {
        if (value == null || value.length == 0 || value[0] != 0) {
            fail(new VehicleError("The vehicle declined the key", VehicleErrorType.PAIRING_IN_PROGRESS_ERROR));
            return;
        }
        endSession();
        SmrfVehicle vehicle = dataSource.findBy("smrfId", smrfId);
        if (vehicle != null) {
            vehicle.paired = true;
            dataSource.save(vehicle);
        }
        recordResult("SUCCESS", null);
        setState(PairingState.Paired);
        Intent intent = new Intent(context, CommandVehicleService.class);
        intent.setAction(BaseCommandVehicleService.CommandAction.COMMAND_SERVICE.name());
        intent.putExtra("SELECTED_SMRF_ID", smrfId);
        intent.putExtra("SELECTED_VIN", vin);
        context.startService(intent);
    }

    private void endSession() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        connection.bleClient.stop();
    }

    private MetricRecord.Builder currentRecord() {
        if (metrics.currentRecord == null) {
            metrics.currentRecord = new MetricRecord.Builder("PAIR", System.currentTimeMillis());
        }
        return metrics.currentRecord;
    }

    /**
     * Stores the pairing metric with how it ended; the next pairing starts a new one.
     */
    private void recordResult(String status, String detail) {
        MetricRecord.Builder record = currentRecord();
        record.vehicleId = smrfId;
        record.vin = vin;
        record.status = status;
        if (detail != null) {
            record.detail = detail;
        }
        record.endTime = System.currentTimeMillis();
        metrics.currentRecord = null;
        dataSource.sendMetric(record.build(), new MetricCallback(smrfId, SmrfSdk.eventBus));
    }
}
