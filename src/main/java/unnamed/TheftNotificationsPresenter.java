/*
 * Fills the theft alert screen. loadData reads the account and the notification preferences for
 * its selected vehicle. It gives the e-mail row its on state, and gives the text row the account's
 * phone entries with the stored phone's index and on state, then calls onPreferencesShown. Save,
 * cancel and the view lifecycle come from BasePresenter2; this class adds the explanation link.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.NotificationPreferences;
import com.gm.gemini.model.PhoneType;

import java.util.List;

import unnamed.AccountPhoneFormatter.PhoneEntry;

/**
 * Loads the account and its notification preferences, then fills the e-mail and text rows of the
 * theft alerts screen.
 */
public final class TheftNotificationsPresenter extends BasePresenter2<TheftNotificationsPresenter.TheftNotificationsView> {

    /**
     * These are the two calls loadData makes on the fragment; the rest of the view contract is
     * inherited from BaseView.
     */
    public interface TheftNotificationsView extends BasePresenter2.BaseView {
        void showTheftAlert(String email, boolean enabled);

        void showSmsPreferences(List<PhoneEntry> phones, int selectedSms, boolean enabled);
    }

    public TheftNotificationsPresenter(EventBus eventBus, VehicleDataService vehicleDataService, Navigator navigator,
                                       ServiceConnector serviceConnector, AnalyticsTracker analyticsTracker,
                                       AccountPhoneFormatter accountPhoneFormatter, ObservableUtils observableUtils,
                                       EventPreferenceStore eventPreferenceStore) {
        super(eventBus, vehicleDataService, navigator, serviceConnector, analyticsTracker, accountPhoneFormatter,
                observableUtils, eventPreferenceStore);
    }

    @Override
    protected final void loadData() {
        Account account = this.vehicleDataService.getAccount();
        // account must not be null: its selected VIN chooses which vehicle's preferences are read.
        NotificationPreferences notificationPreferences =
                this.vehicleDataService.getNotificationPreferences(account.getSelectedVin(), account);
        this.view.showTheftAlert(account.getEmail(), notificationPreferences.getStatus("Email", "Theft Alert"));
        List<PhoneEntry> phoneEntries = this.phoneFormatter.buildPhoneEntries(account);
        // first is the stored phone type, which indexOfPhoneType maps to a position in
        // phoneEntries; second is whether SMS alerts are on.
        Pair2<PhoneType, Boolean> phoneTypeAndStatus = notificationPreferences.getPhoneTypeAndStatus("SMS", "Theft Alert");
        this.view.showSmsPreferences(phoneEntries, AccountPhoneFormatter.indexOfPhoneType(phoneEntries, phoneTypeAndStatus.first),
                phoneTypeAndStatus.second);
        onPreferencesShown();
    }

    /**
     * Opens the page that explains theft alerts.
     */
    final void showExplanation() {
        this.navigator.navigateTo("appinfo/showTheftNotificationsExplained");
    }
}
