/*
 * Request for the commute schedule command; departureTimes is assigned after construction and
 * holds the parsed schedule.
 */
package unnamed;

import com.gm.gemini.model.DepartureTime;

import java.util.List;

public final class GetCommuteScheduleRequest
        extends CommandRequest2 {

    public List<DepartureTime> departureTimes;

    public GetCommuteScheduleRequest(long id, boolean push) {
        super(id, push, false);
    }
}
