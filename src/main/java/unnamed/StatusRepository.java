package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

/**
 * The two efficiency values the efficiency info block shows in its tabs (the lifetime value and
 * the last trip's), with the resources for their text, the block's label and the second tab.
 */
public abstract class StatusRepository {
    protected final VehicleDiagnosticsReader reader;
    protected final DiagnosticsElementKey firstKey;
    protected final DiagnosticsElementKey secondKey;
    protected final int dataFormatRes;
    public final int labelRes;
    public final int buttonRes;
    /**
     * Values at or above it are shown as "N+".
     */
    protected final int limit;

    public StatusRepository(VehicleDiagnosticsReader reader, DiagnosticsElementKey firstKey, DiagnosticsElementKey secondKey, int dataFormatRes, int labelRes, int buttonRes, int limit) {
        this.reader = reader;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.dataFormatRes = dataFormatRes;
        this.labelRes = labelRes;
        this.buttonRes = buttonRes;
        this.limit = limit;
    }

    public abstract String getFirstValue();

    public abstract String getSecondValue();

    /**
     * True when the vehicle reported either value.
     */
    public final boolean hasValues() {
        return reader.hasValue(firstKey) || reader.hasValue(secondKey);
    }
}
