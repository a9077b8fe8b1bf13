/*
 * Filter predicate that keeps a departure time only if it is absent from the list given at
 * construction; matching relies on DepartureTime equality through List.contains.
 */
package unnamed;

import com.gm.gemini.model.DepartureTime;

import java.util.List;

final class DepartureScheduleCommand$1 implements ItemPredicate {
    final DepartureScheduleCommand owner;
    final List existingTimes;

    DepartureScheduleCommand$1(DepartureScheduleCommand departureScheduleCommand, List list) {
        owner = departureScheduleCommand;
        existingTimes = list;
    }

    @Override
    public final boolean apply(Object obj) {
        DepartureTime departureTime = (DepartureTime) obj;
        return !existingTimes.contains(departureTime);
    }
}
