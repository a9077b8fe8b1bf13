/*
 * Parses the requested preference changes from the context's JSON extra when the command is built.
 * In send, the changes are stamped with the account's selected VIN and sent for that account
 * number. On success the returned settings get the same VIN and are saved under the account key
 * before SelectionChanged("POST") is posted; a failure goes through onFailure, which posts
 * SelectionReceived("POST") instead.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.sdk.service.MyGMAccountService;
import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends changed notification preferences (NOTIFICATION_PREFERENCES, as JSON) for the account's
 * selected vehicle, stores the preferences the service answers with and posts that they were
 * saved.
 */
public final class SetNotificationPreferencesCommand extends BaseAccountCommand {
    private final NotificationSettings changes;

    public SetNotificationPreferencesCommand(AccountCommandContext context) {
        super(context);
        changes = new Gson().fromJson(context.getString(MyGMAccountService.AccountExtraKey.NOTIFICATION_PREFERENCES),
                NotificationSettings.class);
    }

    @Override
    protected final void send(AccountApi api) {
        final AccountRepository repository = context.getAccountRepository();
        final Account account = repository.loadAccount(getAccountKey());
        final String vin = account.getSelectedVin();
        // The VIN comes from the stored account at send time, not from the extra, so the request
        // names the vehicle selected when it goes out.
        changes.vin = vin;
        api.setNotificationPreferences(account.getAccountNumber(), vin, changes, new Callback<NotificationSettings>() {
            @Override
            public void success(NotificationSettings settings, Response httpResponse) {
                settings.vin = vin;
                repository.saveAccountKey(getAccountKey(), settings);
                context.getEventBus().post(new VehicleSelectionEvents.SelectionChanged("POST"));
            }

            @Override
            public void failure(RetrofitError error) {
                onFailure();
            }
        });
    }

    @Override
    protected final void onFailure() {
        context.getEventBus().post(new VehicleSelectionEvents.SelectionReceived("POST"));
    }
}
