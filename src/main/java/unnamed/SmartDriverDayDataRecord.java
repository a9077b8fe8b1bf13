/*
 * Event record carrying one day of driving data, with the automated flag passed to the parent.
 */
package unnamed;

import com.gm.gemini.model.SmartDriverDayData;

public final class SmartDriverDayDataRecord extends CommandRequest2
{
    public SmartDriverDayData dayData;

    public SmartDriverDayDataRecord(long id, boolean complete, boolean automated)
    {
        super(id, complete, automated);
    }
}
