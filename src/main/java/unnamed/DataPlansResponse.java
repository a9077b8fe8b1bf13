package unnamed;

import java.util.List;

/**
 * The data allocation of a vehicle's connection: the data left over all plans, the plan in
 * force and the vehicle's other data plans, each plan with its name, dates and quantities.
 */
public class DataPlansResponse extends OptInResponse {
    public DataAllocationRecord dataAllocation;

    public static class DataAllocationRecord {
        public DataQuantity totalRemaining;
        public DataPlan activePlan;
        public List<DataPlan> dataPlans;
    }

    public static class DataPlan {
        public String name;
        public String goodThruDate;
        public String replenishDate;
        public DataQuantity available;
        public DataQuantity used;
        public DataQuantity remaining;
    }

    /**
     * An amount of data, such as 2 "GB".
     */
    public static class DataQuantity {
        public double value;
        public String uom;
    }
}
