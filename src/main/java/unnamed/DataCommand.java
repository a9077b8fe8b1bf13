/*
 * Fetches the vehicle's data allocation for the data usage command and stores it on the vehicle.
 * sendRequest subscribes to the allocation call of the service for the vin, and the answer arrives
 * in onSuccess. onSuccess picks the plan and the kind of allocation to store, then always hands on
 * to the base class.
 */
package unnamed;

import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

import unnamed.DataPlansResponse.DataAllocationRecord;
import unnamed.DataPlansResponse.DataPlan;

/**
 * Fetches the vehicle's data allocation and stores it, with the plan in force (or, without one,
 * the first of the vehicle's plans) as the vehicle's data plan category.
 */
public final class DataCommand extends BaseVehicleCommand<DataAllocation2> {

    public DataCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.dataUsage.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        subscribe(target.getDataAllocationRx(vin));
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        // The two flags are whether the answer comes by push and whether the IS_AUTOMATED
        // preference is set.
        return new DualFlagRequest(request.getId(), isPush, context.hasPreference(CommandExtra.IS_AUTOMATED));
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.dataUsage;
    }

    @Override
    public void onSuccess(DataAllocation2 response) {
        DataAllocationRecord record = response.dataAllocation;
        Vehicle vehicle = getVehicle();
        if (record != null && vehicle != null) {
            DataPlan plan = record.activePlan;
            // With no active plan and dataPlans [A, B], plan becomes A; a null or empty list
            // leaves plan null.
            if (plan == null && record.dataPlans != null && !record.dataPlans.isEmpty()) {
                plan = record.dataPlans.get(0);
            }
            VehicleService vehicleService = context.getVehicleBridge();
            // The stored allocation and data plan category are replaced, not added to.
            vehicleService.onNetworkChanged(vehicle);
            vehicleService.setCategory(vehicle, CategoryCode.DATA);
            // An active plan, or no plan at all, stores ActivePlanAllocation(record); only a plan
            // taken from the list, such as A above, stores PlanAllocation(record, A).
            vehicleService.setDataAllocation(vehicle, record.activePlan != null || plan == null
                    ? new ActivePlanAllocation(record) : new PlanAllocation(record, plan));
            if (plan != null) {
                vehicleService.saveMarketingCategory(new DataPlanCategory(plan));
            }
        }
        // This runs even when record or vehicle was null, so the base class completes the command
        // either way.
        super.onSuccess(response);
    }
}
