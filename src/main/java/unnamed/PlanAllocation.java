/*
 * Presents a data plan together with its allocation record as a DataAllocation. The total
 * remaining comes from the record, while available, used and remaining come from the plan.
 */
package unnamed;

import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.Quantity;

import unnamed.DataPlansResponse.DataAllocationRecord;
import unnamed.DataPlansResponse.DataPlan;

public final class PlanAllocation
    implements DataAllocation {

    public PlanAllocation(DataAllocationRecord dataallocationrecord, DataPlan dataplan)
    {
        record = dataallocationrecord;
        plan = dataplan;
    }

    public final Quantity getTotalRemaining()
    {
        return record.totalRemaining == null ? Quantity.nullQuantity() : new Quantity(record.totalRemaining.value, record.totalRemaining.uom);
    }

    public final Quantity getAvailable()
    {
        // A missing quantity yields Quantity.nullQuantity() and never null, unlike
        // ActivePlanAllocation, which returns null when it has no active plan. plan itself must
        // not be null.
        return plan.available == null ? Quantity.nullQuantity() : new Quantity(plan.available.value, plan.available.uom);
    }

    public final Quantity getUsed()
    {
        return plan.used == null ? Quantity.nullQuantity() : new Quantity(plan.used.value, plan.used.uom);
    }

    public final Quantity getRemaining()
    {
        return plan.remaining == null ? Quantity.nullQuantity() : new Quantity(plan.remaining.value, plan.remaining.uom);
    }

    final DataAllocationRecord record;
    final DataPlan plan;
}
