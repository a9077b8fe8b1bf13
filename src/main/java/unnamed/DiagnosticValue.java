package unnamed;

import com.gm.gemini.model.DiagnosticsElement;

/**
 * One diagnostic as shown: its element, the unit conversion applied to it (if any), its text and
 * its numeric value.
 */
public final class DiagnosticValue {
    public final DiagnosticsElement element;
    public final UnitConversion conversion;
    public final String text;
    public final double value;

    public DiagnosticValue(DiagnosticsElement element, UnitConversion conversion, String text, double value) {
        this.element = element;
        this.conversion = conversion;
        this.text = text;
        this.value = value;
    }
}
