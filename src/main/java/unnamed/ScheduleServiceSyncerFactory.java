/*
 * Supplies ScheduleServiceSyncer objects. Each get() resolves the profile syncer, the progress
 * dialog and the event bus at that moment and builds a new syncer around them.
 */
package unnamed;

/**
 * Creates a new ScheduleServiceSyncer on every get().
 */
public final class ScheduleServiceSyncerFactory implements Factory<ScheduleServiceSyncer> {
    private final Provider<ProfileSyncer> profileSyncerProvider;
    private final Provider<ProgressDialogController> progressProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * No null checks run here; a null provider fails only when get() calls it.
     */
    private ScheduleServiceSyncerFactory(Provider<ProfileSyncer> profileSyncerProvider, Provider<ProgressDialogController> progressProvider, Provider<EventBus> eventBusProvider) {
        this.profileSyncerProvider = profileSyncerProvider;
        this.progressProvider = progressProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final ScheduleServiceSyncer get() {
        // Each syncer built here has its own empty pending step. It registers on the event bus
        // only inside syncThen, so building one does not subscribe it to profile events.
        return new ScheduleServiceSyncer(profileSyncerProvider.get(), progressProvider.get(), eventBusProvider.get());
    }

    public static Factory<ScheduleServiceSyncer> create(Provider<ProfileSyncer> profileSyncerProvider, Provider<ProgressDialogController> progressProvider, Provider<EventBus> eventBusProvider) {
        return new ScheduleServiceSyncerFactory(profileSyncerProvider, progressProvider, eventBusProvider);
    }
}
