package unnamed;

/**
 * The schedule-service plugin's module. Its ScheduleServiceModule_* factories build what they
 * provide themselves, so the module holds nothing.
 */
public final class ScheduleServiceModule {
}
