/*
 * Runnable that sends a charge override and, on success, refreshes vehicle status; the refresh
 * outcome selects the override success or failure step, while a failed override goes straight to
 * its own failure step.
 */
package unnamed;

final class DepartureScheduleCommand$5 implements Runnable {
    final DepartureScheduleCommand owner;

    DepartureScheduleCommand$5(DepartureScheduleCommand departureScheduleCommand) {
        owner = departureScheduleCommand;
    }

    @Override
    public final void run() {
        ServiceEventBundle serviceEventBundle = owner.bundle;
        // Steps are built from the owner's bundle each time run is called, so every run gets a
        // fresh chain.
        PipelineStep chargeOverrideStep = new ChargeOverrideStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        ChargeOverrideFailureStep failureStep = new ChargeOverrideFailureStep(serviceEventBundle.eventBus);
        PipelineStep refreshStep = new StatusRefreshStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        refreshStep.setSuccessStep(new ChargeOverrideSuccessStep(serviceEventBundle.eventBus));
        refreshStep.setFailureStep(new ChargeOverrideFailureStep(serviceEventBundle.eventBus));
        chargeOverrideStep.setSuccessStep(refreshStep);
        chargeOverrideStep.setFailureStep(failureStep);
        chargeOverrideStep.execute();
    }
}
