/*
 * Runnable that changes the charge mode and, if that step succeeds, refreshes vehicle status
 * before reporting success or failure on the owner's event bus.
 */
package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.onstar.sdk.enums.ChargeModeType;

final class DepartureScheduleCommand$3 implements Runnable {
    final DepartureScheduleCommand owner;
    final ChargeMode mode;

    DepartureScheduleCommand$3(DepartureScheduleCommand departureScheduleCommand, ChargeMode chargeMode) {
        owner = departureScheduleCommand;
        mode = chargeMode;
    }

    @Override
    public final void run() {
        ServiceEventBundle serviceEventBundle = owner.bundle;
        // valueOf needs a ChargeModeType constant with exactly the same name as the ChargeMode
        // value, or it throws IllegalArgumentException.
        ChargeModeType type = ChargeModeType.valueOf(mode.name());
        PipelineStep chargeModeStep = new ChargeModeStep(serviceEventBundle.launcher, serviceEventBundle.eventBus, type);
        ChargeModeFailureStep failureStep = new ChargeModeFailureStep(serviceEventBundle.eventBus);
        PipelineStep refreshStep = new StatusRefreshStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        refreshStep.setSuccessStep(new ChargeModeSuccessStep(serviceEventBundle.eventBus));
        refreshStep.setFailureStep(new ChargeModeFailureStep(serviceEventBundle.eventBus));
        chargeModeStep.setSuccessStep(refreshStep);
        // A failed mode change goes straight to this failure step and skips the refresh.
        chargeModeStep.setFailureStep(failureStep);
        chargeModeStep.execute();
    }
}
