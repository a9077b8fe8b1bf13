/*
 * Fetches marketing categories for the vin and stores them through the vehicle bridge. On success,
 * when the response carries categories and a vehicle exists, it first marks the vehicle
 * terminated, or locked in the NA region. It then saves each category through a
 * MarketingCategoryAdapter, and only after that calls the base success handling.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;

public final class GetMarketingCategoriesCommand
        extends BaseVehicleCommand<MarketingCategories> implements MarketingCategoriesCallback {

    public GetMarketingCategoriesCommand(CommandContext2 context) {
        super(context);
    }

    @Override
    protected String reportFailure() {
        return VehicleCommand.getMarketingCategory.name();
    }

    @Override
    protected void sendRequest(String serviceId) {
        CallbackRemoteApi target = context.getServiceForVin(serviceId);
        Observable<MarketingCategories> call = target.getMarketingCategoriesRx(vin);
        subscribe(call);
    }

    @Override
    protected CommandRequest2 createRequest(boolean isPush) {
        // The automated flag is read from the context preference.
        boolean automated = context.hasPreference(CommandExtra.IS_AUTOMATED);
        return new GetMarketingCategoriesRequest(request.getId(), isPush, automated);
    }

    @Override
    protected VehicleCommand getCommandType() {
        return VehicleCommand.getMarketingCategory;
    }

    @Override
    public void onSuccess(MarketingCategories response) {
        boolean responseHasData = response.wrapper != null
                && response.wrapper.marketingCategories != null;
        Vehicle vehicle = getVehicle();
        if (responseHasData && vehicle != null) {
            if (!postCancelled()) {
                context.getVehicleBridge().onTerminated(vehicle);
            } else {
                context.getVehicleBridge().onLocked(vehicle);
            }
            for (MarketingCategories.MarketingCategoryData category : response.wrapper.marketingCategories) {
                String categoryCode = category.categoryCode;
                boolean saveCategoryData = true;
                // In the NA region, a category whose code equals DATA in any letter case is
                // skipped. For codes DATA and one other, NA saves only the other, while other
                // regions save both.
                if (postCancelled() && categoryCode.equalsIgnoreCase("DATA")) {
                    saveCategoryData = false;
                }
                if (saveCategoryData) {
                    MarketingCategoryAdapter adapter = new MarketingCategoryAdapter(category);
                    context.getVehicleBridge().saveMarketingCategory(adapter);
                }
            }
            // Inside the check, so a response without categories, or with no vehicle, never
            // reaches the base success handling.
            super.onSuccess(response);
        }
    }

    // Whether the North America region applies
    private boolean postCancelled() {
        return context.getTelematicsRouter().isRegion(Region.NA);
    }
}
