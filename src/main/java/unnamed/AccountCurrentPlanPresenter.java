package unnamed;

import com.gm.gemini.model.Make;
import com.gm.gemini.model.OnStarPlanMarketingProperty;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

/**
 * Backs the current plan block: the plan's name from the vehicle's marketing data, the account
 * number, and buttons to buy a plan on the web (through single sign-on when online) or to call an
 * advisor. The view fills itself from these fields each time it is attached.
 */
public final class AccountCurrentPlanPresenter implements ActionListener2 {
    public View view;
    public final VehicleDataService vehicleService;
    public final ResourceUtil resources;
    public final CountryConfigUtil.Config countryConfig;
    public final IntentLauncher intentLauncher;
    public final Navigator navigator;
    public final AuthManager authManager;
    public final ConnectivityHelper networkChecker;
    public OnStarPlanMarketingProperty planProperty;

    public AccountCurrentPlanPresenter(VehicleDataService vehicleService, ResourceUtil resources, CountryConfigUtil countryConfigUtil,
                                       IntentLauncher intentLauncher, AccessibilityAnnouncer accessibilityAnnouncer,
                                       DateTimeFormatHelper dateTimeFormatHelper, Navigator navigator, AuthManager authManager,
                                       ConnectivityHelper networkChecker) {
        this.vehicleService = vehicleService;
        this.resources = resources;
        this.countryConfig = countryConfigUtil.getVehicleConfig();
        this.intentLauncher = intentLauncher;
        this.navigator = navigator;
        this.authManager = authManager;
        this.networkChecker = networkChecker;
    }

    /**
     * The plan's end date; the plan's marketing data carries none, so the row stays hidden.
     */
    public final String getExpirationDate() {
        return null;
    }

    /**
     * The campaign the purchase page is opened for: the current vehicle's make, or "GM".
     */
    public final String getCampaignCode() {
        Vehicle vehicle = vehicleService.getCurrentVehicle();
        Make make = vehicle == null ? null : Make.makeFromString(vehicle.getMake());
        return make == null ? "GM" : make.name();
    }

    /**
     * Opens the plan page inside the app.
     */
    public final void openUrl(String url) {
        navigator.navigateTo("account/manageOnstarPlan",
                UriLoadFragment.newArguments(url, resources.getString(R.string.onstar_plan_button_purchase)));
    }

    /**
     * Single sign-on ended at this address.
     */
    @Override
    public final void onAction(String url) {
        openUrl(url);
    }

    public interface View {
        void setPlanName(String name);

        void setAccountNumber(String accountNumber, String accessibleNumber);

        void setPlanExpirationDate(String expirationDate);

        void hideExpirationDate();

        void hideAccountNumber();

        void confirmAndCall(String phoneNumber);
    }
}
