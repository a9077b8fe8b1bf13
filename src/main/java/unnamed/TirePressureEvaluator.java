/*
 * Works out one warning message per tire, in the order left front, left rear, right front, right
 * rear, and keeps them in the messages array. updateMessages must run before containsMessage or
 * allMessagesAre give current answers; until then every slot holds UNKNOWN. For a tire whose
 * pressure reading arrived over the BLE channel the message is computed from the reading and its
 * axle's placard pressure; for any other tire the vehicle's own status message is copied.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;

public final class TirePressureEvaluator {

    public static final DiagnosticsElementKey tirePressureValueKeys[] = {
            DiagnosticsElementKey.TIRE_PRESSURE_LF_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_LR_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_RF_VALUE, DiagnosticsElementKey.TIRE_PRESSURE_RR_VALUE
    };
    public static final DiagnosticsElementKey tirePressureStatusKeys[] = {
            DiagnosticsElementKey.TIRE_PRESSURE_LF_STATUS, DiagnosticsElementKey.TIRE_PRESSURE_LR_STATUS, DiagnosticsElementKey.TIRE_PRESSURE_RF_STATUS, DiagnosticsElementKey.TIRE_PRESSURE_RR_STATUS
    };
    /**
     * Indexed like tirePressureStatusKeys; public and mutable, so callers can read or overwrite
     * slots between updates.
     */
    public DiagnosticElementMessage messages[] = {
            DiagnosticElementMessage.UNKNOWN, DiagnosticElementMessage.UNKNOWN, DiagnosticElementMessage.UNKNOWN, DiagnosticElementMessage.UNKNOWN
    };
    public final DiagnosticsReader diagnostics;

    public TirePressureEvaluator(DiagnosticsReader diagnosticsreader) {
        diagnostics = diagnosticsreader;
    }

    /**
     * Each pass overwrites all four slots, so nothing from the previous update survives.
     */
    public final void updateMessages() {
        for (int i = 0; i < tirePressureStatusKeys.length; i++) {
            DiagnosticsElementKey diagnosticselementkey = tirePressureStatusKeys[i];
            DiagnosticsElementKey valueKey;
            // Pairs each status key with the value key of the same tire; the null default is never
            // reached for the four keys in the array.
            switch (diagnosticselementkey) {
                case TIRE_PRESSURE_LF_STATUS:
                    valueKey = DiagnosticsElementKey.TIRE_PRESSURE_LF_VALUE;
                    break;
                case TIRE_PRESSURE_LR_STATUS:
                    valueKey = DiagnosticsElementKey.TIRE_PRESSURE_LR_VALUE;
                    break;
                case TIRE_PRESSURE_RF_STATUS:
                    valueKey = DiagnosticsElementKey.TIRE_PRESSURE_RF_VALUE;
                    break;
                case TIRE_PRESSURE_RR_STATUS:
                    valueKey = DiagnosticsElementKey.TIRE_PRESSURE_RR_VALUE;
                    break;
                default:
                    valueKey = null;
                    break;
            }
            DiagnosticsElement diagnosticselement = diagnostics.getElement(valueKey);
            double d = DiagnosticsReader.parseValue(diagnosticselement);
            // The channel comparison ignores case, so "ble" also takes the computed path; a
            // missing element takes the status-message path.
            boolean flag = diagnosticselement != null && diagnosticselement.getChannel().equalsIgnoreCase("BLE");
            if (flag) {
                DiagnosticsElementKey statusKey = tirePressureStatusKeys[i];
                DiagnosticElementMessage diagnosticelementmessage;
                // A reading of 1020 or more is YELLOW straight away, without looking at the
                // placard or the status.
                if (d >= 1020D) {
                    diagnosticelementmessage = DiagnosticElementMessage.YELLOW;
                } else {
                    boolean flag2;
                    // Left and right front tires use the front placard, both rear tires the rear
                    // placard.
                    if (isFrontKey(statusKey)) {
                        flag2 = diagnostics.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_FRONT);
                    } else {
                        flag2 = diagnostics.hasValue(DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_REAR);
                    }
                    // Without a placard value the reported status message is used as is.
                    if (flag2) {
                        DiagnosticElementMessage statusMessage = diagnostics.getMessage(statusKey);
                        boolean flag3 = statusMessage != null && statusMessage.equals(DiagnosticElementMessage.GREEN);
                        // Only a GREEN status can be downgraded; any other status message is kept.
                        // Example: with a placard of 240, 240 × 0.92 = 220.8, so a reading of 220
                        // becomes YELLOW and 225 stays GREEN; exactly 220.8 also becomes YELLOW.
                        if (flag3) {
                            DiagnosticsElement placardElement;
                            if (isFrontKey(statusKey))
                                placardElement = diagnostics.getElement(DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_FRONT);
                            else
                                placardElement = diagnostics.getElement(DiagnosticsElementKey.TIRE_PRESSURE_PLACARD_REAR);
                            // Below 92% of the placard pressure counts as low.
                            if (DiagnosticsReader.parseValue(placardElement) * 0.92D >= DiagnosticsReader.parseValue(diagnosticselement))
                                diagnosticelementmessage = DiagnosticElementMessage.YELLOW;
                            else
                                diagnosticelementmessage = DiagnosticElementMessage.GREEN;
                        } else {
                            diagnosticelementmessage = diagnostics.getMessage(statusKey);
                        }
                    } else {
                        diagnosticelementmessage = diagnostics.getMessage(statusKey);
                    }
                }
                messages[i] = diagnosticelementmessage;
            } else {
                messages[i] = diagnostics.getMessage(tirePressureStatusKeys[i]);
            }

        }

    }

    private static boolean isFrontKey(DiagnosticsElementKey diagnosticselementkey) {
        return diagnosticselementkey.equals(DiagnosticsElementKey.TIRE_PRESSURE_LF_STATUS) || diagnosticselementkey.equals(DiagnosticsElementKey.TIRE_PRESSURE_RF_STATUS);
    }

    /**
     * Compares by identity; true if any of the four slots holds the given message.
     */
    public final boolean containsMessage(DiagnosticElementMessage diagnostictiremsg) {
        for (int i = 0; i < messages.length; i++) {
            if ( messages[i] == diagnostictiremsg) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when all four slots hold the given message; before the first update this holds for
     * UNKNOWN.
     */
    public final boolean allMessagesAre(DiagnosticElementMessage diagnostictiremsg) {
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] != diagnostictiremsg) {
                return false;
            }
        }

        return true;
    }

}
