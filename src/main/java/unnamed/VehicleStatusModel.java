package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

import java.util.AbstractList;
import java.util.List;

/**
 * The tire pressures of the selected vehicle as the tire pressure block shows them: the readings
 * it has (in the order of {@link TirePressureEvaluator#tirePressureValueKeys}), the recommended
 * front and rear pressures, and the evaluator that rates each tire.
 */
public final class VehicleStatusModel {
    public final TirePressureEvaluator evaluator;
    public final ResourceUtil labels;
    private final VehicleDiagnosticsReader reader;
    /**
     * The readings the vehicle reported, read again on every use; empty for a vehicle that only
     * reports an overall tire status.
     */
    public final List<String> pressures = new AbstractList<String>() {
        @Override
        public String get(int index) {
            int found = -1;
            for (DiagnosticsElementKey key : TirePressureEvaluator.tirePressureValueKeys) {
                if (reader.hasValue(key) && ++found == index) {
                    return reader.formatWithResource(R.string.vehicle_status_tire_pressure_value, key, -1);
                }
            }
            throw new IndexOutOfBoundsException("No tire reading " + index);
        }

        @Override
        public int size() {
            int count = 0;
            for (DiagnosticsElementKey key : TirePressureEvaluator.tirePressureValueKeys) {
                if (reader.hasValue(key)) {
                    count++;
                }
            }
            return count;
        }
    };

    public VehicleStatusModel(TirePressureEvaluator evaluator, VehicleDiagnosticsReader reader, ResourceUtil labels) {
        this.evaluator = evaluator;
        this.reader = reader;
        this.labels = labels;
    }

    /**
     * One text per tire, dashes for a tire without a reading.
     */
    public final String[] getTirePressures() {
        String[] texts = new String[TirePressureEvaluator.tirePressureValueKeys.length];
        for (int i = 0; i < texts.length; i++) {
            DiagnosticsElementKey key = TirePressureEvaluator.tirePressureValueKeys[i];
            texts[i] = reader.hasValue(key) ? reader.formatWithResource(R.string.vehicle_status_tire_pressure_value, key, -1)
                    : labels.getString(R.string.global_dynamic_dashes);
        }
        return texts;
    }

    public final String getFrontPressure() {
        return reader.formatWithResource(R.string.vehicle_status_tire_pressure_value, DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_FRONT, -1);
    }

    public final String getRearPressure() {
        return reader.formatWithResource(R.string.vehicle_status_tire_pressure_value, DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_REAR, -1);
    }

    /**
     * The readings joined in key order, e.g. "35 PSI, 34 PSI, 35 PSI, 33 PSI".
     */
    public final String getSummary() {
        StringBuilder summary = new StringBuilder();
        for (String pressure : pressures) {
            if (summary.length() > 0) {
                summary.append(", ");
            }
            summary.append(pressure);
        }
        return summary.toString();
    }

    /**
     * The recommended pressures, front then rear.
     */
    public final String getDetail() {
        return String.format(labels.getString(R.string.vehicle_status_tire_pressure_recommended_pressure_values), getFrontPressure(), getRearPressure());
    }
}
