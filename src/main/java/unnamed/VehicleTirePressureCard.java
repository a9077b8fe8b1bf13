/*
 * Fills the tire pressure block with per-tire detail. populate first refreshes the evaluator's
 * messages, then positions the four tire views relative to the vehicle image and picks an overall
 * status from the messages. It then sets per-tire pressures, images and accessibility
 * descriptions, plus the recommended-pressure placard text and its spoken form. Everything is read
 * from the VehicleStatusModel at call time, so each call reflects the current data.
 */
package unnamed;

import com.gm.gemini.model.DiagnosticElementMessage;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.UnitOfMeasure;

/**
 * {@link TirePressureCard} that shows the pressure and image of each tire.
 */

public final class VehicleTirePressureCard implements TirePressureCard {
    private final VehicleStatusModel tirePressureState;
    /**
     * These are recomputed on every populate call from the dimension mapper and only carry values
     * within that call.
     */
    private       int                offsetX;
    private       int                offsetY;
    private       int                tireIconSize;
    private final ResourceUtil resourceUtil;
    private final IntMapper dimensions;

    public VehicleTirePressureCard(VehicleStatusModel tirePressureState, ResourceUtil resourceUtil, IntMapper dimensions) {
        this.tirePressureState = tirePressureState;
        this.resourceUtil = resourceUtil;
        this.dimensions = dimensions;
    }

    @Override
    public final void  populate(TirePressurePresenter.TirePressureView view) {
        // This must come first: the status choice and the per-tire images below read the messages
        // it refreshes.
        tirePressureState.evaluator.updateMessages();

        // Offsets are 10% and 5% of the mapped vehicle size, truncated: a value of 205 gives
        // offsetX 20 and offsetY 10.
        offsetX = (int)(dimensions.mapBackward(VehicleStatusR.drawable.vehicle) * 0.1f);
        offsetY = (int)(dimensions.mapBackward(VehicleStatusR.drawable.vehicle) * 0.05f);
        tireIconSize = dimensions.mapForward(VehicleStatusR.drawable.good_tire);

        // Each side gets the negated icon size in one argument and an offset in the other.
        // Front-left takes offsetX first, while front-right takes it second.
        view.setFrontLeftMargins(offsetX, -tireIconSize);
        view.setRearLeftMargins(-tireIconSize, offsetY);

        view.setFrontRightMargins(-tireIconSize, offsetX);
        view.setRearRightMargins(-tireIconSize, offsetY);

        // Represent the overall tire state
        TireStatus state;
        // RED is tested before YELLOW, so messages GREEN, YELLOW, RED, GREEN give FlatTire. GREEN
        // mixed with any other message, and no RED or YELLOW, gives UnrecognizableData.
        if (tirePressureState.evaluator.containsMessage(DiagnosticElementMessage.RED)) {
            state = TireStatus.FlatTire;
        } else if (tirePressureState.evaluator.containsMessage(DiagnosticElementMessage.YELLOW)) {
            state = TireStatus.LowTire;
        } else if (tirePressureState.evaluator.allMessagesAre(DiagnosticElementMessage.GREEN)) {
            state = TireStatus.TiresOkay;
        } else {
            state = TireStatus.UnrecognizableData;
        }

        view.setIcon(state.iconRes);
        view.setIconBackgroundColorRes(state.iconBackgroundRes);
        view.setDynamicText(state.labelRes);
        view.setTirePressures(tirePressureState.getTirePressures());

        // Accessibility label for each tire position
        ResourceUtil labels = tirePressureState.labels;
        // One description per value key, in key order, so index i matches the key at i. A key
        // outside the four tire positions gets an empty string.
        String[] contentDescriptions = new String[TirePressureEvaluator.tirePressureValueKeys.length];
        for (int i = 0; i < TirePressureEvaluator.tirePressureValueKeys.length; i++) {
            String description;
            switch (TirePressureEvaluator.tirePressureValueKeys[i]) {
                case TIRE_PRESSURE_LF_VALUE:
                    description = labels.getString(VehicleStatusR.string.accessibility_label_front_left);
                    break;
                case TIRE_PRESSURE_LR_VALUE:
                    description = labels.getString(VehicleStatusR.string.accessibility_label_rear_left);
                    break;
                case TIRE_PRESSURE_RF_VALUE:
                    description = labels.getString(VehicleStatusR.string.accessibility_label_front_right);
                    break;
                case TIRE_PRESSURE_RR_VALUE:
                    description = labels.getString(VehicleStatusR.string.accessibility_label_rear_right);
                    break;
                default:
                    description = "";
                    break;
            }
            contentDescriptions[i] = description;
        }
        view.setTirePressureContentDescription(contentDescriptions);

        // Represent tire images based on each individual wheel state
        DiagnosticElementMessage[] evaluatorMessages = tirePressureState.evaluator.messages;
        // Each message maps to an image in the same order: RED flat, YELLOW low, GREEN good,
        // anything else disabled.
        int[] tireImages = new int[4];
        for (int i = 0; i < evaluatorMessages.length; i++) {
            int imageRes;
            switch (evaluatorMessages[i]) {
                case RED:
                    imageRes = VehicleStatusR.drawable.flat_tire;
                    break;
                case YELLOW:
                    imageRes = VehicleStatusR.drawable.low_tire;
                    break;
                case GREEN:
                    imageRes = VehicleStatusR.drawable.good_tire;
                    break;
                default:
                    imageRes = VehicleStatusR.drawable.disabled_tire;
            }
            tireImages[i] = imageRes;
        }
        view.setTireImages(tireImages);

        // The visible placard formats the recommended front and rear pressures into a single
        // string resource.
        view.setPlacardText(String.format(resourceUtil.getString(
                                  VehicleStatusR.string.vehicle_status_tire_pressure_recommended_pressure_values),
                                  tirePressureState.getFrontPressure(), tirePressureState.getRearPressure()));

        String period = resourceUtil.getString(VehicleStatusR.string.accessibility_label_period);
        // The spoken form swaps PSI for the localized unit label and appends the period label to
        // each value. For example, "35 PSI" becomes "35 " followed by the unit label and the
        // period label.
        String frontPressure = replacePsiUnit(tirePressureState.getFrontPressure()) + period;
        String rearPressure = replacePsiUnit(tirePressureState.getRearPressure()) + period;
        view.setPlacardTextContentDescription(String.format(resourceUtil.getString(
                                                      VehicleStatusR.string.vehicle_status_tire_pressure_recommended_pressure_values),
                                                      frontPressure, rearPressure));

        view.setTireContentVisibility(true);
    }

    private String replacePsiUnit(String originalPressure) {
        // A null pressure is returned unchanged. The pattern "PSI" has no regex metacharacters, so
        // replaceAll replaces it literally.
        if (originalPressure != null && originalPressure.contains(UnitOfMeasure.PSI.name())) {
            String psiUnit = resourceUtil.getString(VehicleStatusR.string.accessibility_label_psi);
            return originalPressure.replaceAll(UnitOfMeasure.PSI.name(), psiUnit);
        } else {
            return originalPressure;
        }
    }
}
