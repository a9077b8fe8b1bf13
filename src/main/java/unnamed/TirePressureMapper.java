/*
 * Converts one named diagnostic into DiagnosticsElements for publishDiagnostics, returned as a
 * stream the caller flattens. Tire pressure and oil life keys yield a VALUE-sourced element and a
 * MESSAGE-sourced element; everything else yields one element carrying both value and message.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits tire pressure and oil life diagnostics twice, once with the value and once with the message.
 */
final class TirePressureMapper implements RxFunc {
    public Object call(Object obj) {
        CommandResponse.Diagnostic diagnostic = (CommandResponse.Diagnostic) obj;
        List newArrayList = new ArrayList();
        String name = diagnostic.name;
        // Compared ignoring case; names are non-null because HasNameFilter runs upstream.
        if (name.equalsIgnoreCase(DiagnosticsElementKey.TIRE_PRESSURE_LF_VALUE.getKey()) || name.equalsIgnoreCase(DiagnosticsElementKey.TIRE_PRESSURE_LR_VALUE.getKey()) || name.equalsIgnoreCase(DiagnosticsElementKey.TIRE_PRESSURE_RF_VALUE.getKey()) || name.equalsIgnoreCase(DiagnosticsElementKey.TIRE_PRESSURE_RR_VALUE.getKey()) || name.equalsIgnoreCase(DiagnosticsElementKey.OIL_LIFE_VALUE.getKey())) {
            newArrayList.add(new DiagnosticElementFactory.Builder().name(diagnostic.name).value(diagnostic.value).unit(diagnostic.unit).target("PAPI").completionTime(diagnostic.completionTime).source(DiagnosticSource.VALUE).build());
            // The message is stored as this element's value, so consumers tell the pair apart by
            // source.
            newArrayList.add(new DiagnosticElementFactory.Builder().name(diagnostic.name).value(diagnostic.message).unit(diagnostic.unit).target("PAPI").completionTime(diagnostic.completionTime).source(DiagnosticSource.MESSAGE).build());
        } else {
            // This single element has no source set and keeps the message in its own field.
            newArrayList.add(new DiagnosticElementFactory.Builder().name(diagnostic.name).value(diagnostic.value).message(diagnostic.message).target("PAPI").unit(diagnostic.unit).completionTime(diagnostic.completionTime).build());
        }
        return Observable.from(newArrayList);
    }
}
