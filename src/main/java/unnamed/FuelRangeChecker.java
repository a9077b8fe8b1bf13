package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Region;

/**
 * Reads the fuel side of the vehicle's range: the fuel level, its message for the region and the
 * range left on fuel.
 */
public final class FuelRangeChecker {
    private final DiagnosticsReader diagnostics;
    private final VehicleDiagnosticsReader reader;
    private final FuelLevelEvaluator evaluator;

    public FuelRangeChecker(DiagnosticsReader diagnostics, VehicleDiagnosticsReader reader, FuelLevelEvaluator evaluator) {
        this.diagnostics = diagnostics;
        this.reader = reader;
        this.evaluator = evaluator;
    }

    public final boolean hasLevel() {
        return diagnostics.hasValue(DiagnosticsElementKey.FUEL_LEVEL);
    }

    public final boolean hasRange() {
        return diagnostics.hasValue(DiagnosticsElementKey.TOTAL_RANGE);
    }

    /**
     * True when the vehicle reported a message with its fuel level.
     */
    public final boolean hasStatus() {
        DiagnosticsElement element = diagnostics.getElement(DiagnosticsElementKey.FUEL_LEVEL);
        return element != null && !UrlUtils.isNullOrEmpty(element.getMessage());
    }

    /**
     * The fuel level as a fraction of a full tank, below zero when unknown.
     */
    public final float getLevel() {
        return diagnostics.getPercent(DiagnosticsElementKey.FUEL_LEVEL);
    }

    public final DiagnosticElementMessage getMessage(Region region) {
        return evaluator.getFuelLevelMessage(region);
    }

    public final boolean isLow(Region region) {
        return getMessage(region) == DiagnosticElementMessage.RED;
    }

    public final String getRangeText() {
        return reader.formatWithResource(R.string.vehicle_status_label_fuel_range_data, DiagnosticsElementKey.TOTAL_RANGE, -1);
    }

    public final String getFuelLevelText() {
        return reader.formatWithResource(R.string.vehicle_status_label_fuel_level_data, DiagnosticsElementKey.FUEL_LEVEL, -1);
    }
}
