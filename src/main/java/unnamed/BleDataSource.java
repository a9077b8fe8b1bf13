package unnamed;

import android.content.Context;

import com.activeandroid.ActiveAndroid;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone-as-key store: the vehicles found and paired ({@link SmrfVehicle}) and the metrics
 * waiting to be sent ({@link MetricEntity}). Its tables live in the app's database, which the app
 * opens at start.
 */
public final class BleDataSource {
    private static final Gson GSON = new Gson();

    public final BleDatabase database = new BleDatabase();

    public BleDataSource(Context context) {
    }

    /**
     * The stored vehicle whose column has the value, e.g. ("smrfId", id) or ("deviceId",
     * address); null when there is none.
     */
    public SmrfVehicle findBy(String column, String value) {
        return database.connection.where(SmrfVehicle.class).equalTo(column, value).findFirst();
    }

    /**
     * Stores the vehicle and returns the stored copy. A vehicle not stored yet whose SMRF id is
     * already stored updates that row's address, keeping its key.
     */
    public synchronized SmrfVehicle save(SmrfVehicle vehicle) {
        if (vehicle.getId() == null) {
            SmrfVehicle stored = findBy("smrfId", vehicle.smrfId);
            if (stored != null) {
                stored.deviceAddress = vehicle.deviceAddress;
                stored.save();
                return stored;
            }
        }
        vehicle.save();
        return vehicle;
    }

    /**
     * Stores the metric until the app has sent it, then tells the callback.
     */
    public void sendMetric(MetricRecord record, MetricCallback callback) {
        MetricEntity entity = new MetricEntity();
        entity.bleMetricId = record.bleMetricId;
        entity.smrfId = record.smrfId;
        entity.record = GSON.toJson(record);
        synchronized (this) {
            entity.save();
        }
        callback.onStored(record);
    }

    /**
     * The oldest stored metric, or null when none waits.
     */
    public MetricRecord nextRecord() {
        MetricEntity entity = database.connection.where(MetricEntity.class).findFirst();
        return entity != null ? GSON.fromJson(entity.record, MetricRecord.class) : null;
    }

    public List<MetricRecord> getRecordsForSmrf(String smrfId) {
        List<MetricRecord> records = new ArrayList<>();
        for (MetricEntity entity : database.connection.where(MetricEntity.class).equalTo("smrfId", smrfId).findAll()) {
            records.add(GSON.fromJson(entity.record, MetricRecord.class));
        }
        return records;
    }

    public void beginTransaction() {
        ActiveAndroid.beginTransaction();
    }

    /**
     * Keeps the changes made since beginTransaction.
     */
    public void commitTransaction() {
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }
}
