package unnamed;

/**
 * Brings the signed-in account's details up to date for the account and preference screens. An
 * OnStar account is fetched from the account service; an owner-centre account has its profile
 * synced instead; without either there is nothing to fetch. The results arrive on the bus.
 */
public final class ServiceConnector {
    /**
     * Starts the account service; also used to send it other requests.
     */
    final NetworkProvider intentSender;
    private final ProfileSyncer profileSyncer;
    private final OnStarEnabledCondition onStarEnabled;
    private final OwnerCenterCondition ownerCenter;
    private final EventBus eventBus;

    public ServiceConnector(ProfileSyncer profileSyncer, NetworkProvider intentSender,
                            OnStarEnabledCondition onStarEnabled, OwnerCenterCondition ownerCenter, EventBus eventBus) {
        this.profileSyncer = profileSyncer;
        this.intentSender = intentSender;
        this.onStarEnabled = onStarEnabled;
        this.ownerCenter = ownerCenter;
        this.eventBus = eventBus;
    }

    /**
     * Asks for the account's details; AccountEvents (or the profile sync events) follow.
     */
    public final void connect() {
        if (onStarEnabled.isSatisfied()) {
            intentSender.fetchAccountDetails();
        } else if (ownerCenter.isSatisfied()) {
            profileSyncer.syncProfile();
        } else {
            eventBus.post(new AccountEvents.EmptyAccountEvent());
        }
    }
}
