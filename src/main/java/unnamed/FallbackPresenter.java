package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

/**
 * The efficiency values of a vehicle without a drive battery: lifetime and last-trip fuel economy,
 * each with its own unit label.
 */
public final class FallbackPresenter extends StatusRepository {

    public FallbackPresenter(VehicleDiagnosticsReader reader) {
        super(reader, DiagnosticsElementKey.LIFETIME_FUEL_ECON, DiagnosticsElementKey.LAST_TRIP_FUEL_ECONOMY, R.string.vehicle_status_label_efficiency_data, R.string.vehicle_status_label_fuel_efficiency, R.string.vehicle_status_button_label_last_trip, -1);
    }

    @Override
    public final String getFirstValue() {
        return reader.formatWithResource(dataFormatRes, firstKey, limit);
    }

    @Override
    public final String getSecondValue() {
        return reader.formatWithResource(dataFormatRes, secondKey, limit);
    }
}
