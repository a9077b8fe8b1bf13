/*
 * Runnable that sends a departure schedule: a DepartureScheduleStep with the given times, then on
 * success a status refresh that picks the schedule success or failure step. A failed schedule
 * change reports failure without refreshing.
 */
package unnamed;

import java.util.List;

final class DepartureScheduleCommand$7 implements Runnable {
    final DepartureScheduleCommand owner;
    final List times;

    DepartureScheduleCommand$7(DepartureScheduleCommand departureScheduleCommand, List list) {
        owner = departureScheduleCommand;
        times = list;
    }

    @Override
    public final void run() {
        ServiceEventBundle serviceEventBundle = owner.bundle;
        // The list is passed on as given, with no filtering against times already stored.
        List list = times;
        PipelineStep departureScheduleStep = new DepartureScheduleStep(serviceEventBundle.launcher, serviceEventBundle.eventBus, list);
        DepartureScheduleFailureStep failureStep = new DepartureScheduleFailureStep(serviceEventBundle.eventBus);
        PipelineStep refreshStep = new StatusRefreshStep(serviceEventBundle.launcher, serviceEventBundle.eventBus);
        refreshStep.setSuccessStep(new DepartureScheduleSuccessStep(serviceEventBundle.eventBus));
        refreshStep.setFailureStep(new DepartureScheduleFailureStep(serviceEventBundle.eventBus));
        departureScheduleStep.setSuccessStep(refreshStep);
        departureScheduleStep.setFailureStep(failureStep);
        departureScheduleStep.execute();
    }
}
