package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.SystemOfMeasure;
import com.gm.gemini.model.UnitSet;

import java.util.HashMap;
import java.util.Map;

/**
 * The diagnostic values already converted to the account's unit system, kept until that system
 * changes or the diagnostics are requested again.
 */
public final class UnitSettings {
    public final Map<String, DiagnosticValue> cache = new HashMap<>();
    /**
     * The unit system the cached values were converted to.
     */
    public String unitCode = SystemOfMeasure.getDefaultUnitSet();

    public final String keyFor(DiagnosticsElementKey key) {
        return key.getKey();
    }

    public final void clear() {
        cache.clear();
    }

    /**
     * Drops the converted values when the chosen unit set (null while none is chosen) is not the
     * one they were converted to; codes that differ only in case count as the same.
     */
    public final void follow(UnitSet unitSet) {
        String unitSystem = unitSet != null ? unitSet.getCode() : SystemOfMeasure.getDefaultUnitSet();
        if (!unitCode.equalsIgnoreCase(unitSystem)) {
            clear();
            unitCode = unitSystem;
        }
    }

    /**
     * New diagnostics are on the way, so the converted values are built again from them.
     */
    public final void refresh() {
        clear();
    }
}
