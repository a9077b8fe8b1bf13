/*
 * Runnable that asks for a charge reduction at the given level and reports the result on the
 * owner's event bus.
 */
package unnamed;

final class DepartureScheduleCommand$6 implements Runnable {
    final DepartureScheduleCommand owner;
    final ChargeReductionLevel level;

    DepartureScheduleCommand$6(DepartureScheduleCommand departureScheduleCommand, ChargeReductionLevel chargeReductionLevel) {
        owner = departureScheduleCommand;
        level = chargeReductionLevel;
    }

    @Override
    public final void run() {
        ServiceEventBundle serviceEventBundle = owner.bundle;
        PipelineStep chargeReductionStep = new ChargeReductionStep(serviceEventBundle.launcher, serviceEventBundle.eventBus, level);
        ChargeReductionFailureStep failureStep = new ChargeReductionFailureStep(serviceEventBundle.eventBus);
        // The success step and the status refresh are handed together to addSuccessActions, rather
        // than the refresh being chained before the success step as in the sibling runnables.
        chargeReductionStep.addSuccessActions(new ChargeReductionSuccessStep(serviceEventBundle.eventBus), new StatusRefreshStep(serviceEventBundle.launcher, serviceEventBundle.eventBus));
        chargeReductionStep.setFailureStep(failureStep);
        chargeReductionStep.execute();
    }
}
