/*
 * Turns the quantities in the shared DataUsageModel and the vehicle's data marketing category into
 * display strings, a remaining fraction and a plan type. getPlanType reads the category from
 * VehicleDataService and stores it in marketingProperty, which callers then read for the product
 * name and dates, so getPlanType must run before those reads. isBlocked asks the repository for
 * the dataUsage request on every call, and getPlanType checks it before anything else.
 */
package unnamed;

import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.Quantity;
import com.gm.gemini.model.Region;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.model.WifiMarketingProperty;

/**
 * {@link DataUsageFormatter} formats the data plan dates and quantities.
 */

public final class DataUsageFormatter {
    final DataServiceEntitledCondition featureStatus;
    private final RegionEntitlement regionHelper;
    /**
     * Replaced on each getPlanType call and null until the first one.
     */
    WifiMarketingProperty marketingProperty;
    final DateTimeFormatHelper formatter;
    private final VehicleDataService vehicleRepository;
    /**
     * The same model instance that the presenter fills in refreshView; this class only reads its
     * two quantities.
     */
    final DataUsageModel dataUsageModel;
    final ResourceUtil resources;

    public DataUsageFormatter(RegionEntitlement regionHelper, DataServiceEntitledCondition featureStatus, DateTimeFormatHelper formatter, VehicleDataService vehicleRepository, DataUsageModel dataUsageModel, ResourceUtil resources) {
        this.featureStatus = featureStatus;
        this.regionHelper = regionHelper;
        this.formatter = formatter;
        this.vehicleRepository = vehicleRepository;
        this.dataUsageModel = dataUsageModel;
        this.resources = resources;
    }

    final String getRemainingLabel() {
        Quantity remaining = dataUsageModel.remainingQuantity;

        // A null remaining quantity falls back to dashes with an empty unit, so the label template
        // always receives both arguments.
        if (remaining != null) {
            double value = remaining.getValue();
            String unitOfMeasure = remaining.getUnitOfMeasure();
            String formattedRemaining = DateTimeFormatHelper.formatDecimal(value, 1);

            return formatRemaining(formattedRemaining, unitOfMeasure);
        } else {
            return formatRemaining(resources.getString(R.string.global_dynamic_dashes), "");
        }
    }

    /**
     * Returns -1 when either quantity is null, has the value -1 or has no unit. This means
     * calculateUsageFraction only sees quantities that carry both a value and a unit.
     */
    public final float getUsageFraction() {
        boolean validQuantities = DataUsageModel.isValidQuantity(dataUsageModel.availableQuantity) && DataUsageModel.isValidQuantity(dataUsageModel.remainingQuantity);

        return validQuantities ? calculateUsageFraction() : -1;
    }

    private float calculateUsageFraction() {
        DataUsageModel model = dataUsageModel;
        // Divides remaining by available and scales one side by 1024 when the units differ (the
        // comparison ignores case). With matching units, 3 of 4 gives 0.75. With 2 GB available
        // and 512 MB remaining, the GB branch gives 512 / 2048 = 0.25. Any other mismatch
        // multiplies remaining by 1024, so 1 GB remaining of 2048 MB available gives 0.5.
        return (float) (model.availableQuantity.getUnitOfMeasure().equalsIgnoreCase(model.remainingQuantity.getUnitOfMeasure())
                        ? model.remainingQuantity.getValue() / model.availableQuantity.getValue()
                : model.availableQuantity.getUnitOfMeasure().equalsIgnoreCase("GB")
                        ? model.remainingQuantity.getValue() / (model.availableQuantity.getValue() * 1024.0d)
                        : model.remainingQuantity.getValue() * 1024.0d / model.availableQuantity.getValue());
    }

    final String formatDate(String timeStamp) {
        return formatter.formatDateTime(fse.parse(timeStamp), DateTimeFormatHelper.DateFormatStyle.DATE_STRING_FORMAT);
    }

    final String formatRemaining(String remaining, String units) {
        return String.format(resources.getString(R.string.wifi_label_data_remaining), remaining, units);
    }

    public final boolean isBlocked() {
        VehicleRequest dataUsageRequest = vehicleRepository.requestVehicleCommand(vehicleRepository.getCurrentVehicle(), VehicleCommand.dataUsage);

        // The null check on the ONS code runs before the == 119 comparison, so a null code ends
        // the chain before it is unboxed.
        return dataUsageRequest != null
                && dataUsageRequest.getRequestState().equals(VehicleRequestState.FAILED)
                && dataUsageRequest.getFailureType().equals(FailureType.ONSFAILURE)
                && dataUsageRequest.getOnsCode() != null
                && dataUsageRequest.getOnsCode() == 119;
    }

    // Determine the wifi plan type for setting the view
    final String getPlanType() {
        // Get the data marketing category from repository
        MarketingCategory categoryData = vehicleRepository.getMarketingCategory(CategoryCode.DATA, vehicleRepository.getCurrentVehicle());
        // The property is read on each check, as the plan comes after this is made. When the
        // vehicle has no data category, an empty WifiMarketingProperty is used, so the getters
        // below always have an object to call.
        marketingProperty = categoryData == null ? new WifiMarketingProperty() : categoryData.getPropertyMap().toModel(WifiMarketingProperty.class);
        String expiration = marketingProperty.getGoodThruDate();
        String renewal = marketingProperty.getReplenishDate();
        Quantity remaining = dataUsageModel.remainingQuantity;
        String type;

        // The checks run in this order, so a blocked request wins over any plan data. A renewal
        // date alone is enough to mark the plan recurring.
        if (isBlocked()) {
            type = "CRU_ACCOUNT";
        } else if (renewal != null) {
            type = "RECURRING";
        } else if (expiration != null && remaining != null && remaining.getValue() != 0.0d) {
            type = "NON_RECURRING";
        } else if (regionHelper.getRegion() == Region.EU) {
            type = "EUROPE";
        } else {
            type = "NONE";
        }

        return type;
    }
}
