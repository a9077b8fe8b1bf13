package unnamed;

/**
 * Events about the selected vehicle's account data: its profile sync, its account details and its
 * notification preferences. The account service's AccountEvents extend the detail events here, so
 * one post reaches listeners of either name.
 */
public final class VehicleSelectionEvents {
    private VehicleSelectionEvents() {
    }

    /**
     * A vehicle is selected; posted sticky.
     */
    public static final class Selected {
    }

    /**
     * The owner-centre profile was synced into the account; it reads as the account loaded.
     */
    public static final class ProfileSynced extends AccountEvents.AccountLoadedEvent {
        public ProfileSynced(AccountResponse response) {
            super(response);
        }
    }

    /**
     * The profile could not be synced; it reads as an account error.
     */
    public static final class ProfileSyncFailed extends AccountEvents.AccountErrorEvent {
    }

    /**
     * The account's details arrived; it reads as the account loaded.
     */
    public static class AccountDetailsSuccess extends AccountEvents.AccountLoadedEvent {
        public final AccountResponse accountResponse;

        public AccountDetailsSuccess(AccountResponse accountResponse) {
            super(accountResponse);
            this.accountResponse = accountResponse;
        }
    }

    /**
     * The account's details could not be fetched; it reads as an account error.
     */
    public static class AccountDetailsFailure extends AccountEvents.AccountErrorEvent {
    }

    /**
     * The user cancelled the PIN asked for the account's details; it reads as the selection
     * cleared.
     */
    public static class PinCancelled extends AccountEvents.SelectionClearedEvent {
    }

    /**
     * The selected vehicle's notification preferences are stored and can be shown.
     */
    public static final class SelectionChangeStarted {
    }

    /**
     * A notification preferences request succeeded: "GET" fetched them, "POST" saved changes.
     */
    public static final class SelectionChanged {
        public final String method;

        public SelectionChanged(String method) {
            this.method = method;
        }
    }

    /**
     * A notification preferences request failed; method says which, as for SelectionChanged.
     */
    public static final class SelectionReceived {
        public final String method;

        public SelectionReceived(String method) {
            this.method = method;
        }
    }
}
