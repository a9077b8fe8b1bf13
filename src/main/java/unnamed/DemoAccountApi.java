package unnamed;

import java.io.FileNotFoundException;

import retrofit.Callback;
import retrofit.RetrofitError;

/**
 * The account service of demo mode, answered on the device: the demo account's vehicles, with
 * the commands they take, come from the app's demo data; the other calls have no demo answer and
 * fail.
 */
public final class DemoAccountApi implements AccountApi {

    @Override
    public void getAccount(String accountNo, Callback<AccountResponse> callback) {
        callback.failure(noDemoAnswer());
    }

    @Override
    public void updateAccount(String accountNo, AccountUpdateRequest request, Callback<AccountResponse> callback) {
        callback.failure(noDemoAnswer());
    }

    @Override
    public void getSubscribers(String accountNo, String subscriberType, String countryCode, Callback<SubscribersResponse> callback) {
        callback.failure(noDemoAnswer());
    }

    @Override
    public void getVehicles(String accountNo, Callback<VehiclesResponse> callback) {
        VehiclesResponse vehicles = DemoVehicleApiService.demoAnswer("vehicles", VehiclesResponse.class);
        if (vehicles == null) {
            callback.failure(noDemoAnswer());
        } else {
            callback.success(vehicles, null);
        }
    }

    @Override
    public void getNotificationPreferences(String accountNo, String vin, Callback<NotificationSettings> callback) {
        callback.failure(noDemoAnswer());
    }

    @Override
    public void setNotificationPreferences(String accountNo, String vin, NotificationSettings settings, Callback<NotificationSettings> callback) {
        callback.failure(noDemoAnswer());
    }

    private static RetrofitError noDemoAnswer() {
        return RetrofitError.unexpectedError("demo", new FileNotFoundException("No demo answer"));
    }
}
