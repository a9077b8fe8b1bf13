/*
 * Reads the account number and the update body from the command context when built. It then sends
 * them through the account API. On success it writes the response's details onto the stored
 * account before posting a success event; on a failure it posts a failure event.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.sdk.service.MyGMAccountService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends the account changes (ACCOUNT_ID, UPDATE_ACCOUNT) for the signed-in user, then stores and
 * posts the account as the service now has it.
 */
public final class UpdateAccountCommand extends BaseAccountCommand {
    private final String accountNumber;
    private final AccountUpdateRequest request;

    public UpdateAccountCommand(AccountCommandContext context) {
        super(context);
        // Both extras are read once, at construction. The cast throws a ClassCastException if the
        // stored value is of another type.
        accountNumber = context.getString(MyGMAccountService.AccountExtraKey.ACCOUNT_ID);
        request = (AccountUpdateRequest) context.getSerializable(MyGMAccountService.AccountExtraKey.UPDATE_ACCOUNT);
    }

    /**
     * The request names no account key; the signed-in account's token is used.
     */
    @Override
    protected final AccountKey getAccountKey() {
        return null;
    }

    @Override
    protected final void send(AccountApi api) {
        api.updateAccount(accountNumber, request, new Callback<AccountResponse>() {
            @Override
            public void success(AccountResponse response, Response httpResponse) {
                AccountRepository repository = context.getAccountRepository();
                Account account = repository.getAccount();
                // With no stored account, the local copy is left untouched, yet the success event
                // is still posted with the response.
                if (account != null) {
                    account.setAccountDetails(new AccountAdapter(response));
                    repository.updateAccount(account);
                }
                context.getEventBus().post(new AccountEvents.AccountSuccessEvent(response));
            }

            @Override
            public void failure(RetrofitError error) {
                // Every Retrofit failure takes the same path as onFailure, so listeners get one
                // failure event carrying no error details.
                onFailure();
            }
        });
    }

    @Override
    protected final void onFailure() {
        context.getEventBus().post(new AccountEvents.AccountFailureEvent());
    }
}
