/*
 * send() reads the account's number and selected VIN, fetches the preferences for that pair, tags
 * the answer with the VIN and saves it under the account key. It then posts SelectionChangeStarted
 * followed by SelectionChanged with "GET". A failure posts SelectionReceived with "GET" instead.
 */
package unnamed;

import com.gm.gemini.model.Account;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches the notification preferences of the account's selected vehicle, stores them under the
 * account key and posts that they can be shown.
 */
public final class GetNotificationPreferencesCommand extends BaseAccountCommand {

    public GetNotificationPreferencesCommand(AccountCommandContext context) {
        super(context);
    }

    @Override
    protected final void send(AccountApi api) {
        final AccountRepository repository = context.getAccountRepository();
        final Account account = repository.loadAccount(getAccountKey());
        final String vin = account.getSelectedVin();
        api.getNotificationPreferences(account.getAccountNumber(), vin, new Callback<NotificationSettings>() {
            @Override
            public void success(NotificationSettings settings, Response httpResponse) {
                // The VIN comes from the local captured before the call, so the stored settings
                // name the vehicle that was asked about even if the selection changes meanwhile.
                settings.vin = vin;
                repository.saveAccountKey(getAccountKey(), settings);
                context.getEventBus().post(new VehicleSelectionEvents.SelectionChangeStarted());
                context.getEventBus().post(new VehicleSelectionEvents.SelectionChanged("GET"));
            }

            @Override
            public void failure(RetrofitError error) {
                onFailure();
            }
        });
    }

    @Override
    protected final void onFailure() {
        // Failure posts a different event type from success, carrying the same "GET" tag.
        context.getEventBus().post(new VehicleSelectionEvents.SelectionReceived("GET"));
    }
}
