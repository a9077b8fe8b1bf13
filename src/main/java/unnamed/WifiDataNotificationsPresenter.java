/*
 * Loads the stored data-usage alert notification settings for the account's selected vehicle and
 * shows them. The email section gets the account email and its Email status. The SMS section gets
 * the phone list, the position of the phone chosen for SMS, and its status. All constructor
 * arguments go straight to BasePresenter2, and loadData overrides its hook.
 */
package unnamed;

import unnamed.AccountPhoneFormatter.PhoneEntry;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.NotificationPreferences;
import com.gm.gemini.model.PhoneType;

import java.util.List;

public final class WifiDataNotificationsPresenter extends BasePresenter2<WifiDataNotificationsPresenter.WifiDataNotificationsView> {

    public interface WifiDataNotificationsView extends BasePresenter2.BaseView {
        void showDataUsageAlert(String email, boolean enabled);
        void showSmsPreferences(List<PhoneEntry> phones, int selectedSms, boolean enabled);
    }

    public WifiDataNotificationsPresenter(EventBus eventBus, VehicleDataService vehicleDataService, Navigator navigator, ServiceConnector serviceConnector, AnalyticsTracker analyticsTracker, AccountPhoneFormatter accountPhoneFormatter, ObservableUtils observableUtils, EventPreferenceStore eventPreferenceStore) {
        super(eventBus, vehicleDataService, navigator, serviceConnector, analyticsTracker, accountPhoneFormatter, observableUtils, eventPreferenceStore);
    }

    @Override
    protected final void loadData() {

        // The account is used without a null check, so this needs an account to be present.
        Account account = this.vehicleDataService.getAccount();
        // The preferences are read for the account's selected VIN.
        NotificationPreferences notificationPreferences = this.vehicleDataService.getNotificationPreferences(account.getSelectedVin(), account);

        // The email status is looked up with channel "Email" and event "Data Usage Alert".
        this.view.showDataUsageAlert(account.getEmail(), notificationPreferences.getStatus("Email", "Data Usage Alert"));

        // The phone list is built from the account and then searched for the SMS phone type.
        List<PhoneEntry> phoneEntries = this.phoneFormatter.buildPhoneEntries(account);
        // first holds the PhoneType chosen for SMS and second its enabled flag. indexOfPhoneType
        // turns that type into a position within phoneEntries, which becomes the selected index.
        Pair2 phoneTypeAndStatus = notificationPreferences.getPhoneTypeAndStatus("SMS", "Data Usage Alert");
        ((WifiDataNotificationsView) this.view).showSmsPreferences(phoneEntries, AccountPhoneFormatter.indexOfPhoneType(phoneEntries, (PhoneType) phoneTypeAndStatus.first), ((Boolean) phoneTypeAndStatus.second).booleanValue());

        // Called only after both sections have been shown.
        onPreferencesShown();
    }
}
