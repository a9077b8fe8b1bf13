/*
 * Asks the account service for the account's vehicles and saves each returned entry, wrapped as a
 * GeminiVehicleImpl, against the account loaded from the repository. A failed request goes to
 * onFailure, which leaves the stored vehicles untouched.
 */
package unnamed;

import com.gm.gemini.model.Account;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches the vehicles on the account and stores each with it.
 */
public final class GetVehiclesCommand extends BaseAccountCommand {

    public GetVehiclesCommand(AccountCommandContext context) {
        super(context);
    }

    @Override
    protected final void send(AccountApi api) {
        final AccountRepository repository = context.getAccountRepository();
        // The account is loaded before the request because its account number addresses the call,
        // and the same object is passed to every saveVehicle.
        final Account account = repository.loadAccount(getAccountKey());
        api.getVehicles(account.getAccountNumber(), new Callback<VehiclesResponse>() {
            @Override
            public void success(VehiclesResponse response, Response httpResponse) {
                // Either level of the response may be null; then nothing is saved, and no failure
                // is signalled either.
                if (response.vehicles != null && response.vehicles.vehicle != null) {
                    for (VehiclesResponse.VehicleEntry vehicle : response.vehicles.vehicle) {
                        repository.saveVehicle(new GeminiVehicleImpl(vehicle), account);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                onFailure();
            }
        });
    }

    /**
     * The stored vehicles stay as they were.
     */
    @Override
    protected final void onFailure() {
    }
}
