/*
 * Runnable that sets charge mode and priority charging in one chain: the charge mode step, then
 * the priority charging step, then a status refresh whose result picks the charge settings success
 * or failure step. The priority status is sent as the name of ACTIVE or NOT_ACTIVE.
 */
package unnamed;

import com.gm.gemini.model.ChargeMode;
import com.gm.onstar.sdk.enums.ChargeModeType;
import com.gm.onstar.sdk.enums.PriorityChargingStatus;

final class DepartureScheduleCommand$4 implements Runnable {
    final DepartureScheduleCommand owner;
    final boolean active;
    final ChargeMode mode;

    DepartureScheduleCommand$4(DepartureScheduleCommand departureScheduleCommand, boolean z, ChargeMode chargeMode) {
        owner = departureScheduleCommand;
        active = z;
        mode = chargeMode;
    }

    @Override
    public final void run() {
        PriorityChargingRequest priorityChargingRequest = new PriorityChargingRequest();
        // Value is an inner class of the request, so it is created through the request instance.
        PriorityChargingRequest.Value value = priorityChargingRequest.new Value();
        priorityChargingRequest.priorityCharging = value;
        if (this.active) {
            priorityChargingRequest.priorityCharging.priorityChargeStatus = PriorityChargingStatus.ACTIVE.name();
        } else {
            priorityChargingRequest.priorityCharging.priorityChargeStatus = PriorityChargingStatus.NOT_ACTIVE.name();
        }
        ServiceEventBundle serviceEventBundle = owner.bundle;
        // valueOf throws IllegalArgumentException if ChargeModeType has no constant named like the
        // given mode.
        ChargeModeType type = ChargeModeType.valueOf(mode.name());
        PipelineStep chargeModeStep = new ChargeModeStep(serviceEventBundle.launcher, serviceEventBundle.eventBus, type);
        PipelineStep priorityChargingStep = new PriorityChargingStep(serviceEventBundle.launcher, serviceEventBundle.eventBus, priorityChargingRequest);
        PipelineStep refreshStep = new StatusRefreshStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        refreshStep.setSuccessStep(new ChargeSettingsSuccessStep(serviceEventBundle.eventBus));
        refreshStep.setFailureStep(new ChargeSettingsFailureStep(serviceEventBundle.eventBus));
        // The refresh runs whether or not the priority charging change succeeded
        priorityChargingStep.setSuccessStep(refreshStep);
        priorityChargingStep.setFailureStep(refreshStep);
        chargeModeStep.setSuccessStep(priorityChargingStep);
        // A failed charge mode change ends the chain here; neither priority charging nor the
        // refresh runs.
        chargeModeStep.setFailureStep(new ChargeSettingsFailureStep(serviceEventBundle.eventBus));
        // Only the first step is executed directly; each later step is reached through the success
        // or failure links set above.
        chargeModeStep.execute();
    }
}
