package unnamed;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.sdk.service.MyGMAccountService;

import java.io.Serializable;

/**
 * What an account command gets from the service that runs it: the request's extras, an API for an
 * access token, the account store, the token source and the bus for its results.
 */
public interface AccountCommandContext {
    String getString(MyGMAccountService.AccountExtraKey key);

    Serializable getSerializable(MyGMAccountService.AccountExtraKey key);

    AccountApi createApi(String accessToken);

    AccountRepository getAccountRepository();

    AuthManager getAuthManager();

    AccountKey getAccountKey();

    EventBus getEventBus();
}
