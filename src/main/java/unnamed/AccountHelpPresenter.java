/*
 * Holds what an account help screen needs: its dependencies as public fields, four button labels
 * read from string resources once in the constructor, and the country configuration taken from the
 * config utility at the same time. buildVehicleCallLabel forms the vehicle-specific call label on
 * demand, and AccountHelpView is the callback, set through the public field, for dialling, calling
 * and showing options.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccountHelpPresenter
{
    private final ResourceUtil resourceProvider;
    public final OnStarEnabledCondition configRepository;
    public final VehicleInfo vehicleInfo;
    public final Navigator eventTracker;
    public final MessengerLauncher phoneCallHandler;
    public final String callCustomerCareLabel;
    public final String callAdvisorLabel;
    public final String viewHelpLabel;
    public final String messengerLabel;
    public final CountryConfigUtil.Config countryConfig;
    public AccountHelpView callback;

    public AccountHelpPresenter(ResourceUtil resourceProvider, OnStarEnabledCondition configRepository, CountryConfigUtil vehicleConfig,
                                VehicleInfo vehicleInfo, Navigator eventTracker, MessengerLauncher phoneCallHandler)
    {
        this.resourceProvider = resourceProvider;
        this.configRepository = configRepository;
        this.vehicleInfo = vehicleInfo;
        // Only the resulting Config is kept; the CountryConfigUtil itself is not stored.
        countryConfig = vehicleConfig.getVehicleConfig();
        this.eventTracker = eventTracker;
        this.callAdvisorLabel = resourceProvider.getString(AppResources.string.account_help_button_label_call_advisor);
        this.viewHelpLabel = resourceProvider.getString(AppResources.string.account_help_button_label_view_help);
        this.callCustomerCareLabel = resourceProvider.getString(AppResources.string.account_help_button_label_call_customer_care);
        this.messengerLabel = resourceProvider.getString(AppResources.string.facebook_messenger_button_onstar);
        this.phoneCallHandler = phoneCallHandler;
    }

    public final String buildVehicleCallLabel()
    {
        String buttonLabel;
        // An id of -1 yields an empty label with no resource lookup; any other id is read as a
        // string and substituted into the call-button format through String.format.
        if (vehicleInfo.getNameResourceId() == -1)
        {
            buttonLabel = "";
        }
        else
        {
            String vehicleNameString = resourceProvider.getString(vehicleInfo.getNameResourceId());
            buttonLabel = String.format(resourceProvider.getString(AppResources.string.assistance_vehicle_specific_button_call), vehicleNameString);
        }
        return buttonLabel;
    }

    public interface AccountHelpView
    {
        void dialNumber(String numberToDial);

        void showOptions(String... options);

        void callNumber(String phoneNumber);
    }
}
