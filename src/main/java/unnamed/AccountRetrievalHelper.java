package unnamed;

import android.content.Context;

/**
 * Asks once per app session for consent to fill the accident report from the signed-in account,
 * and stores the answer under "prefs-is-accept-account-retrieval".
 */
public final class AccountRetrievalHelper {
    static final String ACCEPTED_KEY = "prefs-is-accept-account-retrieval";

    final Context context;
    final SharedPreferenceFacade preferences;
    final UnavailableHandler unavailableHandler;
    Listener listener;

    public AccountRetrievalHelper(Context context, SharedPreferenceFacade preferences) {
        this.context = context;
        this.preferences = preferences;
        this.unavailableHandler = new UnavailableHandler();
    }

    final void accept() {
        preferences.putBoolean(ACCEPTED_KEY, true);
        listener.retrieveAccountData();
    }

    final void decline() {
        preferences.putBoolean(ACCEPTED_KEY, false);
    }

    /**
     * The screen that fills in the account data.
     */
    public interface Listener {
        String getAccountRetrievalMessage();

        void retrieveAccountData();
    }

    /**
     * Tells the user that the account cannot be read now, so the driver details must be typed.
     */
    final class UnavailableHandler {
        final void handle() {
            Dialogs.createPositiveDialog(context, context.getString(R.string.accident_dialog_label_account_unavailable),
                    context.getString(R.string.global_dialog_ok)).show();
        }
    }
}
