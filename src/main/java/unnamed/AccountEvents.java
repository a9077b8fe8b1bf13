package unnamed;

/**
 * Events the account service posts on the bus after fetching or changing an account.
 */
public final class AccountEvents {
    private AccountEvents() {
    }

    /**
     * The account was fetched or updated; account is what the service sent.
     */
    public static final class AccountSuccessEvent extends VehicleSelectionEvents.AccountDetailsSuccess {
        public final AccountResponse account;

        public AccountSuccessEvent(AccountResponse account) {
            super(account);
            this.account = account;
        }
    }

    /**
     * The account could not be fetched or updated.
     */
    public static final class AccountFailureEvent extends VehicleSelectionEvents.AccountDetailsFailure {
    }

    /**
     * The account has no number the service knows (no plan), so there is nothing to fetch.
     */
    public static final class EmptyAccountEvent {
    }

    /**
     * The user cancelled the PIN the service asked for. Posted sticky so the account screen
     * showing, or the next one shown, closes.
     */
    public static final class ClearEvent extends VehicleSelectionEvents.PinCancelled {
    }

    /**
     * The account was loaded from the owner-centre profile; result is what the profile holds.
     */
    public static class AccountLoadedEvent {
        public final AccountResponse result;

        public AccountLoadedEvent(AccountResponse result) {
            this.result = result;
        }
    }

    /**
     * Loading the account from the owner-centre profile failed.
     */
    public static class AccountErrorEvent {
    }

    /**
     * The account's details were given up on while a screen waited for them (the PIN was
     * cancelled).
     */
    public static class SelectionClearedEvent {
    }
}
