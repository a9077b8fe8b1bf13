/*
 * Runnable that turns priority charging on or off: it builds the request, runs a
 * PriorityChargingStep, and passes the outcome to a success or failure step that uses the owner's
 * event bus.
 */
package unnamed;

import com.gm.onstar.sdk.enums.PriorityChargingStatus;

final class DepartureScheduleCommand$2 implements Runnable {
    final DepartureScheduleCommand owner;
    final boolean active;

    DepartureScheduleCommand$2(DepartureScheduleCommand departureScheduleCommand, boolean z) {
        owner = departureScheduleCommand;
        active = z;
    }

    @Override
    public final void run() {
        PriorityChargingRequest priorityChargingRequest = new PriorityChargingRequest();
        // Value is an inner class, so it is created from the request instance and then stored back
        // on it.
        PriorityChargingRequest.Value value = priorityChargingRequest.new Value();
        priorityChargingRequest.priorityCharging = value;
        if (this.active) {
            // The status is sent as the constant's name string, ACTIVE or NOT_ACTIVE.
            priorityChargingRequest.priorityCharging.priorityChargeStatus = PriorityChargingStatus.ACTIVE.name();
        } else {
            priorityChargingRequest.priorityCharging.priorityChargeStatus = PriorityChargingStatus.NOT_ACTIVE.name();
        }
        ServiceEventBundle serviceEventBundle = owner.bundle;
        PipelineStep priorityChargingStep = new PriorityChargingStep(serviceEventBundle.launcher, serviceEventBundle.eventBus, priorityChargingRequest);
        priorityChargingStep.setSuccessStep(new PriorityChargingSuccessStep(serviceEventBundle.eventBus));
        priorityChargingStep.setFailureStep(new PriorityChargingFailureStep(serviceEventBundle.eventBus));
        priorityChargingStep.execute();
    }
}
