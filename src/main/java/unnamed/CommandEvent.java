package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;

/**
 * Reports a week of Smart Driver data fetched by a PeriodicDataCommand: hasData tells whether the
 * back end answered with a summary, and data is that summary.
 */
public final class CommandEvent extends CommandRequest2 {
    public boolean hasData;
    public PeriodicVehicleDataService data;

    public CommandEvent(long id, boolean complete, boolean automated) {
        super(id, complete, automated);
    }
}
