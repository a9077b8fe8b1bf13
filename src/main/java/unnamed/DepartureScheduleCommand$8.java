/*
 * Runnable that stops fast charging and, on success, refreshes vehicle status before reporting; a
 * failure of either the stop or the refresh ends in a StopFastChargeFailureStep on the owner's
 * event bus.
 */
package unnamed;

final class DepartureScheduleCommand$8 implements Runnable {
    final DepartureScheduleCommand owner;

    DepartureScheduleCommand$8(DepartureScheduleCommand departureScheduleCommand) {
        owner = departureScheduleCommand;
    }

    @Override
    public final void run() {
        ServiceEventBundle serviceEventBundle = owner.bundle;
        PipelineStep stopFastChargeStep = new StopFastChargeStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        StopFastChargeFailureStep failureStep = new StopFastChargeFailureStep(serviceEventBundle.eventBus);
        PipelineStep refreshStep = new StatusRefreshStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        refreshStep.setSuccessStep(new StopFastChargeSuccessStep(serviceEventBundle.eventBus));
        // Two separate failure step instances are used, one for the refresh and one for the stop
        // itself.
        refreshStep.setFailureStep(new StopFastChargeFailureStep(serviceEventBundle.eventBus));
        stopFastChargeStep.setSuccessStep(refreshStep);
        stopFastChargeStep.setFailureStep(failureStep);
        stopFastChargeStep.execute();
    }
}
