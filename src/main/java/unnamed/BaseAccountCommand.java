package unnamed;

import com.gm.gemini.model.AccountKey;

/**
 * Base of the account service's commands: gets an access token for the request's account, then
 * sends the request through an API made for that token. A cancelled PIN closes the account
 * screens.
 */
public abstract class BaseAccountCommand implements ServiceCommand, ResultListener {
    protected final AccountCommandContext context;

    protected BaseAccountCommand(AccountCommandContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        AccountKey accountKey = getAccountKey();
        if (accountKey != null) {
            context.getAuthManager().requestAccessTokenFor(accountKey, this, false);
        } else {
            context.getAuthManager().requestAccessToken(this);
        }
    }

    @Override
    public void retry() {
        run();
    }

    /**
     * The account whose token is asked for; null asks for the signed-in account's.
     */
    protected AccountKey getAccountKey() {
        return context.getAccountKey();
    }

    @Override
    public void onSuccess(String accessToken) {
        send(context.createApi(accessToken));
    }

    @Override
    public void onError() {
        onFailure();
    }

    @Override
    public void onCancel() {
        context.getEventBus().postSticky(new AccountEvents.ClearEvent());
    }

    protected abstract void send(AccountApi api);

    /**
     * No token could be had, or the service refused the request.
     */
    protected abstract void onFailure();
}
