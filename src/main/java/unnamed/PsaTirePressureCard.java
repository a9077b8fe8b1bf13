/*
 * Shows the overall tire state from a single status element, TIRE_PRESSURE_STATUS, rather than
 * from per-tire readings. A missing element becomes UNKNOWN. The switch maps GREEN to TiresOkay,
 * RED to PsaRedState and every other message to UnrecognizableData, and the chosen status's icon,
 * label and background go to the view.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;

public final class PsaTirePressureCard implements TirePressureCard {
    private final VehicleStatusModel tirePressureState;

    public PsaTirePressureCard(VehicleStatusModel tirePressureState) {
        this.tirePressureState = tirePressureState;
    }

    @Override
    public final void populate(TirePressurePresenter.TirePressureView view) {
        TirePressureEvaluator evaluator = tirePressureState.evaluator;
        // getElement is looked up once for the null test and again to read its message.
        final DiagnosticElementMessage status = evaluator.diagnostics.getElement(DiagnosticsElementKey.TIRE_PRESSURE_STATUS) != null
                ? DiagnosticElementMessage.messageFromString(evaluator.diagnostics.getElement(DiagnosticsElementKey.TIRE_PRESSURE_STATUS)
                .getMessage()) : DiagnosticElementMessage.UNKNOWN;
        TireStatus state;

        switch (status) {
            case GREEN:
                state = TireStatus.TiresOkay;
                break;
            case RED:
                state = TireStatus.PsaRedState;
                break;
            default:
                state = TireStatus.UnrecognizableData;

        }

        view.setIcon(state.iconRes);
        view.setDynamicText(state.labelRes);
        view.setIconBackgroundColorRes(state.iconBackgroundRes);
    }
}
