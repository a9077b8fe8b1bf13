/*
 * Requests one day of driving-behavior data for a vehicle and posts it as a
 * SmartDriverDayDataRecord. sendRequest reads the requested date from a stored preference, formats
 * it as an ISO UTC timestamp and calls the remote API with this object as callback. onSuccess maps
 * a non-null response into day data and posts a completed record marked SUCCEEDED. A null response
 * posts createFailureRequest's record instead.
 */
package unnamed;

import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.SmartDriverDayData;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequestState;

public final class GetSmartDriverDayDataCommand extends BaseVehicleCommand
                                                implements VehicleDataPeriodCallback
{
    /**
     * Holds the same context passed to the superclass; every event post and preference read in
     * this class goes through it.
     */
    private final CommandContext2 context6;

    public GetSmartDriverDayDataCommand(CommandContext2 ctx) {
        super(ctx);
        this.context6 = ctx;
    }

    private void deliver(CommandRequest2 r) { context6.getEventBus().post(r); }


    /**
     * Replaces the base success path, so markSucceeded and updateVehicleState are not run here;
     * only the record is posted.
     */
    @Override
    public final void onSuccess(Object response) {
        VehicleDataDetails vdd = (VehicleDataDetails) response;
        if (vdd != null) {
            SmartDriverDayData data = DrivingBehaviorMapper.toDayData(vdd);
            SmartDriverDayDataRecord rec = createDayDataRecord(true);
            rec.details = createCommandDetails(VehicleRequestState.SUCCEEDED);
            rec.dayData = data;
            deliver(rec);
        } else {
            deliver(createFailureRequest());
        }
    }

    @Override
    protected final CommandRequest2 createRequest(boolean complete) { return createDayDataRecord(complete); }

    @Override
    protected final void sendRequest(String vin) {
        final fse requestedDate = (fse) context6.getSerializablePreference(CommandExtra.SMART_DRIVER_DAY_DATA_REQUESTED_DATE);
        final CallbackRemoteApi remoteApi = context6.getServiceForVinAndToken(vin, "/v1.1");
        remoteApi.requestSmartDriverDayData(this.vin, ProductsCommand.SMRT_DVR.name(), "DAILY", DateUtils.isoUtcFormatMs.format(requestedDate), this);
    }

    @Override
    protected final VehicleCommand getCommandType()
    {
        return VehicleCommand.getSmartDriverDayData;
    }

    @Override
    protected final String reportFailure()
    {
        return VehicleCommand.getSmartDriverDayData.name();
    }

    private SmartDriverDayDataRecord createDayDataRecord(boolean complete) {
        // The automated flag reflects whether IS_AUTOMATED is present, not its value.
        final boolean automated = context6.hasPreference(CommandExtra.IS_AUTOMATED);
        return new SmartDriverDayDataRecord(this.request.getId(), complete, automated);
    }

}
