/*
 * send() loads the account and asks for its subscribers, filtered by the type and country read
 * from the command's extras. Each returned subscriber is saved against the account one by one.
 * Nothing is posted on either success or failure.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.sdk.service.MyGMAccountService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches the account's subscribers of a type (SUBSCRIBER_TYPE) in a country (COUNTRY_CODE) and
 * stores them with the account.
 */
public final class GetSubscribersCommand extends BaseAccountCommand {

    public GetSubscribersCommand(AccountCommandContext context) {
        super(context);
    }

    @Override
    protected final void send(AccountApi api) {
        final AccountRepository repository = context.getAccountRepository();
        final Account account = repository.loadAccount(getAccountKey());
        api.getSubscribers(account.getAccountNumber(),
                context.getString(MyGMAccountService.AccountExtraKey.SUBSCRIBER_TYPE),
                context.getString(MyGMAccountService.AccountExtraKey.COUNTRY_CODE),
                new Callback<SubscribersResponse>() {
                    @Override
                    public void success(SubscribersResponse response, Response httpResponse) {
                        // An answer without a subscriber list saves nothing and is not treated as
                        // a failure.
                        if (response.subscribers != null && response.subscribers.subscriber != null) {
                            for (SubscribersResponse.SubscriberDetail subscriber : response.subscribers.subscriber) {
                                // Each entry is saved on its own, so an exception partway through
                                // leaves the earlier ones stored.
                                repository.saveSubscriber(new SubscriberAdapter(subscriber), account);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // This goes to onFailure, which does nothing, so a failed request ends
                        // silently.
                        onFailure();
                    }
                });
    }

    /**
     * The stored subscribers stay as they were.
     */
    @Override
    protected final void onFailure() {
    }
}
