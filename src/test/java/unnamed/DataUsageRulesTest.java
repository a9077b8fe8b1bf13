/*
 * Exercises DataUsageModel's static normalizeQuantity and isValidQuantity, then builds allocations
 * from a DataPlansResponse record to see which figures they expose. normalizeQuantity is given
 * values on both sides of one GB, in both units. The allocation test reuses one record for an
 * allocation without a plan and for one with a plan.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.gm.gemini.model.Quantity;

import org.junit.Test;

/**
 * The data usage gauge rests on these rules: quantities are shown in the unit that reads best, a
 * missing quantity is invalid, and a data allocation without a plan in force has no plan figures.
 */
public class DataUsageRulesTest {

    @Test
    public void normalizesToTheUnitThatReadsBest() {
        // 2048 MB divided by 1024 gives 2 GB. The lowercase "mb" is still read as megabytes, and
        // the unit comes back uppercase.
        Quantity large = DataUsageModel.normalizeQuantity(new Quantity(2048, "mb"));
        assertEquals(2.0, large.getValue(), 0.0);
        assertEquals("GB", large.getUnitOfMeasure());
        // 0.5 GB times 1024 gives 512 MB, so a value below one GB moves down to MB.
        Quantity small = DataUsageModel.normalizeQuantity(new Quantity(0.5, "GB"));
        assertEquals(512.0, small.getValue(), 0.0);
        assertEquals("MB", small.getUnitOfMeasure());
        // 512 MB is below one GB, so it stays in MB.
        assertEquals("MB", DataUsageModel.normalizeQuantity(new Quantity(512, "MB")).getUnitOfMeasure());
    }

    @Test
    public void aMissingQuantityStaysInvalid() {
        // Normalizing leaves the null-object quantity invalid. A null reference comes back as
        // null, not as an invalid quantity.
        assertFalse(DataUsageModel.isValidQuantity(DataUsageModel.normalizeQuantity(Quantity.nullQuantity())));
        assertNull(DataUsageModel.normalizeQuantity(null));
    }

    @Test
    public void anAllocationWithoutActivePlanKeepsOnlyTheTotal() {
        DataPlansResponse.DataAllocationRecord record = new DataPlansResponse.DataAllocationRecord();
        record.totalRemaining = quantity(3, "GB");
        // The record carries only totalRemaining, so the active-plan allocation leaves available
        // and remaining null.
        ActivePlanAllocation allocation = new ActivePlanAllocation(record);
        assertNull(allocation.getAvailable());
        assertNull(allocation.getRemaining());
        assertEquals(3.0, allocation.getTotalRemaining().getValue(), 0.0);

        DataPlansResponse.DataPlan plan = new DataPlansResponse.DataPlan();
        plan.available = quantity(5, "GB");
        PlanAllocation planAllocation = new PlanAllocation(record, plan);
        assertEquals(5.0, planAllocation.getAvailable().getValue(), 0.0);
        // The plan sets only available, so whatever getUsed returns fails isValidQuantity.
        assertFalse(DataUsageModel.isValidQuantity(planAllocation.getUsed()));
    }

    /**
     * Builds the raw value-and-unit pair of the response, which the allocations read and convert.
     */
    private static DataPlansResponse.DataQuantity quantity(double value, String uom) {
        DataPlansResponse.DataQuantity quantity = new DataPlansResponse.DataQuantity();
        quantity.value = value;
        quantity.uom = uom;
        return quantity;
    }
}
