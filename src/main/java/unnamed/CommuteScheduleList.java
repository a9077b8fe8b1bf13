package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A weekly departure schedule to send to the vehicle, one entry per day.
 */
public class CommuteScheduleList implements Serializable {
    public List<CommuteScheduleRequest.CommuteScheduleEntry> entries;
}
