package unnamed;

import android.content.Context;
import android.content.Intent;

import com.gm.gemini.sdk.service.MyGMAccountService;

/**
 * Asks the account service to fetch the signed-in account's details from the server again.
 */
public class NetworkProvider {
    final Context context;
    private final AccountRepository accountRepository;

    public NetworkProvider(Context context, AccountRepository accountRepository) {
        this.context = context;
        this.accountRepository = accountRepository;
    }

    /**
     * Starts MyGMAccountService with GET_ACCOUNT for the current account key.
     */
    public void fetchAccountDetails() {
        Intent intent = new Intent(context, MyGMAccountService.class);
        intent.setAction(MyGMAccountService.AccountAction.GET_ACCOUNT.name());
        intent.putExtra(MyGMAccountService.AccountExtraKey.ACCOUNT_KEY.name(), accountRepository.getAccountKey());
        context.startService(intent);
    }

    /**
     * Starts the account service with the request.
     */
    public void send(Intent intent) {
        context.startService(intent);
    }
}
