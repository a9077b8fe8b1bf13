/*
 * run() checks the stored account first: with no account or no account number it posts
 * EmptyAccountEvent and sends nothing, otherwise it defers to the base run(). send() fetches the
 * details by account number, sets them on the account and updates it, then posts
 * AccountSuccessEvent. A Retrofit failure posts AccountFailureEvent.
 */
package unnamed;

import com.gm.gemini.model.Account;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches the account's details (owner, phones, address, payment, emergency contact), stores them
 * with the account and posts them. An account without a number has nothing to fetch.
 */
public final class GetAccountCommand extends BaseAccountCommand {

    public GetAccountCommand(AccountCommandContext context) {
        super(context);
    }

    @Override
    public final void run() {
        Account account = context.getAccountRepository().loadAccount(getAccountKey());
        if (account == null || UrlUtils.isNullOrEmpty(account.getAccountNumber())) {
            context.getEventBus().post(new AccountEvents.EmptyAccountEvent());
        } else {
            super.run();
        }
    }

    @Override
    protected final void send(AccountApi api) {
        final AccountRepository repository = context.getAccountRepository();
        // The account is loaded again rather than reused from run(), and is used without a null
        // check, so this relies on the check in run() still holding.
        final Account account = repository.loadAccount(getAccountKey());
        api.getAccount(account.getAccountNumber(), new Callback<AccountResponse>() {
            @Override
            public void success(AccountResponse response, Response httpResponse) {
                account.setAccountDetails(new AccountAdapter(response));
                repository.updateAccount(account);
                // Any level of the answer may be null; the emergency contact is saved only when
                // the whole chain is present, and otherwise any stored contact is left as it was.
                if (response.account != null && response.account.accountOwner != null
                        && response.account.accountOwner.emergencyContact != null) {
                    repository.saveEmergencyContact(new EmergencyContactAdapter(response), account);
                }
                // Posted after both stores, so listeners that read the repository see the updated
                // account.
                context.getEventBus().post(new AccountEvents.AccountSuccessEvent(response));
            }

            @Override
            public void failure(RetrofitError error) {
                onFailure();
            }
        });
    }

    @Override
    protected final void onFailure() {
        context.getEventBus().post(new AccountEvents.AccountFailureEvent());
    }
}
