package unnamed;

import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleDataServiceStatus;

/**
 * Base of the commands that fetch a week of Smart Driver data. The week comes in the
 * WEEK_START_DATE and WEEK_END_DATE extras; with PERSIST_SMART_DRIVER_RESPONSE the week's summary
 * replaces the stored one. The summary is posted as a CommandEvent.
 */
public abstract class PeriodicDataCommand extends BaseVehicleCommand implements VehicleDataPeriodCallback {
    protected final VehicleService vehicleService;
    protected final String startDate;
    protected final String endDate;
    private final boolean persist;
    private PeriodicVehicleDataService data;

    protected PeriodicDataCommand(CommandContext2 context) {
        super(context);
        this.vehicleService = context.getVehicleBridge();
        this.startDate = DateUtils.isoUtcFormatMs.format((fse) context.getSerializablePreference(CommandExtra.WEEK_START_DATE));
        this.endDate = DateUtils.isoUtcFormatMs.format((fse) context.getSerializablePreference(CommandExtra.WEEK_END_DATE));
        this.persist = context.hasPreference(CommandExtra.PERSIST_SMART_DRIVER_RESPONSE);
    }

    /**
     * The week's summary in the response, or null when it has none.
     */
    protected abstract PeriodicVehicleDataService toPeriodicService(VehicleDataDetails response);

    /**
     * Whether the vehicle is enrolled in insurance discounts (SMRT_DVR_UBI opted in).
     */
    protected final boolean isUbiEnabled() {
        return isOptedIn(ProductsCommand.SMRT_DVR_UBI);
    }

    /**
     * Whether the vehicle opted in to the service before the requested week began, so that it has
     * driving history from earlier weeks.
     */
    protected final boolean isEnrolledBeforeWeek() {
        VehicleDataServiceStatus status = findStatus(ProductsCommand.SMRT_DVR);
        if (status == null || !Boolean.parseBoolean(status.getOptInStatus()) || UrlUtils.isNullOrEmpty(status.getOptInDate())) {
            return false;
        }
        try {
            return fse.parse(status.getOptInDate()).millis < DateUtils.isoUtcFormatMs.parse(startDate).millis;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private boolean isOptedIn(ProductsCommand product) {
        VehicleDataServiceStatus status = findStatus(product);
        return status != null && Boolean.parseBoolean(status.getOptInStatus());
    }

    private VehicleDataServiceStatus findStatus(ProductsCommand product) {
        Vehicle vehicle = getVehicle();
        if (vehicle == null || !(vehicleService instanceof VehicleDataService)) {
            return null;
        }
        return ((VehicleDataService) vehicleService).getDataServiceStatus(product);
    }

    /**
     * Keeps the week's summary when asked to, then reports success with it.
     */
    public void handleResponse(VehicleDataDetails response) {
        data = response == null ? null : toPeriodicService(response);
        Vehicle vehicle = getVehicle();
        if (persist && data != null && vehicle != null) {
            vehicleService.onVehicleSelected(vehicle);
            vehicleService.applyDataService(data, vehicle);
        }
        super.onSuccess(response);
    }

    @Override
    protected final CommandRequest2 createRequest(boolean complete) {
        CommandEvent event = new CommandEvent(getRequestId(), complete, context.hasPreference(CommandExtra.IS_AUTOMATED));
        event.hasData = data != null;
        event.data = data;
        return event;
    }

    @Override
    protected final String reportFailure() {
        return getCommandType().name();
    }
}
