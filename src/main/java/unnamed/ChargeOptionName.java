package unnamed;

import com.gm.gemini.model.DiagnosticsElementKey;

/**
 * The status elements that the messages of diagnostics are stored under, by the diagnostic's
 * name: the message of a tire pressure or oil life reading is that reading's status.
 */
enum ChargeOptionName {
    OIL_LIFE(DiagnosticsElementKey.OIL_LIFE_VALUE, DiagnosticsElementKey.OIL_LIFE_STATUS),
    TIRE_PRESSURE_LF(DiagnosticsElementKey.TIRE_PRESSURE_LF_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_LF_STATUS),
    TIRE_PRESSURE_LR(DiagnosticsElementKey.TIRE_PRESSURE_LR_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_LR_STATUS),
    TIRE_PRESSURE_RF(DiagnosticsElementKey.TIRE_PRESSURE_RF_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_RF_STATUS),
    TIRE_PRESSURE_RR(DiagnosticsElementKey.TIRE_PRESSURE_RR_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_RR_STATUS);

    final String key;
    final String displayName;

    ChargeOptionName(DiagnosticsElementKey reading, DiagnosticsElementKey status) {
        this.key = reading.getKey();
        this.displayName = status.getKey();
    }
}
