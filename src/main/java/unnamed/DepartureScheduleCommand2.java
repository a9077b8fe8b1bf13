package unnamed;

/**
 * Carries a DepartureScheduleValue payload; BaseCommand handles its responses.
 */
public final class DepartureScheduleCommand2 extends BaseCommand<DepartureScheduleValue> {
    public DepartureScheduleCommand2(CommandRequest<DepartureScheduleValue> request) {
        super(request);
    }
}
