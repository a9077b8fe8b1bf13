/*
 * Eligibility check built from diagnostics and the BoltOrAmperaRule. It reads the four wheel
 * pressure values, then the front and rear placards, and consults the rule only when none of those
 * is present.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

public final class TirePressureEligibility implements Eligibility {
    private final DiagnosticsReader diagnosticsReader;
    private final BoltOrAmperaRule boltOrAmperaRule;

    public TirePressureEligibility(DiagnosticsReader diagnosticsReader, BoltOrAmperaRule boltOrAmperaRule) {
        this.diagnosticsReader = diagnosticsReader;
        this.boltOrAmperaRule = boltOrAmperaRule;
    }

    /**
     * True only when no tire pressure value or placard is available and the vehicle is not a Bolt/Ampera.
     */
    @Override
    public final boolean isSatisfied() {
        boolean hasLeftFrontValue = this.diagnosticsReader.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_LF_VALUE);
        // available stays true unless every wheel value and both placards are missing, in which
        // case the rule decides; the method returns its negation.
        boolean available = true;
        // The checks short-circuit left to right. For example, with the left-front value present,
        // the other three wheels are never read and the method returns false.
        boolean hasTireValue = hasLeftFrontValue || this.diagnosticsReader.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_LR_VALUE) || this.diagnosticsReader.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_RF_VALUE) || this.diagnosticsReader.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_RR_VALUE);
        if (!hasTireValue) {
            boolean hasFrontPlacard = this.diagnosticsReader.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_FRONT);
            if (hasFrontPlacard || this.diagnosticsReader.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_REAR)) {
                available = true;
            } else {
                available = this.boltOrAmperaRule.isBevBoltOrAmpera();
            }
        }
        return !available;
    }
}
