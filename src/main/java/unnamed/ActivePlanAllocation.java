/*
 * Presents one data allocation record as a DataAllocation and converts its quantities into
 * Quantity values on each getter call. The total remaining comes from the record itself, while
 * available, used and remaining come from the record's active plan.
 */
package unnamed;

import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.Quantity;

import unnamed.DataPlansResponse.DataAllocationRecord;

public final class ActivePlanAllocation
    implements DataAllocation {

    public ActivePlanAllocation(DataAllocationRecord dataallocationrecord)
    {
        record = dataallocationrecord;
    }

    public final Quantity getTotalRemaining()
    {
        return record.totalRemaining == null ? Quantity.nullQuantity() : new Quantity(record.totalRemaining.value, record.totalRemaining.uom);
    }

    public final Quantity getAvailable()
    {
        // Absence is handled at two levels: with no active plan the result is null, while an
        // active plan that lacks this quantity yields Quantity.nullQuantity(). getUsed and
        // getRemaining follow the same rule.
        return record.activePlan == null ? null : record.activePlan.available == null ? Quantity.nullQuantity() : new Quantity(record.activePlan.available.value, record.activePlan.available.uom);
    }

    public final Quantity getUsed()
    {
        return record.activePlan == null ? null : record.activePlan.used == null ? Quantity.nullQuantity() : new Quantity(record.activePlan.used.value, record.activePlan.used.uom);
    }

    public final Quantity getRemaining()
    {
        return record.activePlan == null ? null : record.activePlan.remaining == null ? Quantity.nullQuantity() : new Quantity(record.activePlan.remaining.value, record.activePlan.remaining.uom);
    }

    final DataAllocationRecord record;
}
