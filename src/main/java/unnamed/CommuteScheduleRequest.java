package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The body of a command that sets the vehicle's weekly departure (commute) schedule.
 */
public class CommuteScheduleRequest {
    public WeeklyCommuteSchedule weeklyCommuteSchedule;

    public static class WeeklyCommuteSchedule {
        public List<CommuteScheduleEntry> dailyCommuteSchedule;
    }

    /**
     * The departure time for one day: the day's name in capitals and the time.
     */
    public static class CommuteScheduleEntry implements Serializable {
        public String dayOfWeek;
        public String departTime;
    }
}
