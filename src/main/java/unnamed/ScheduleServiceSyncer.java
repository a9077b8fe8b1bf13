package unnamed;

/**
 * Fetches the owner-centre profile (which holds the global customer id that appointments are
 * looked up by) with a progress dialog up, then goes on once the fetch has ended either way.
 */
public final class ScheduleServiceSyncer {
    private final ProfileSyncer profileSyncer;
    private final ProgressDialogController progressDialog;
    private final EventBus eventBus;
    private Runnable next;

    public ScheduleServiceSyncer(ProfileSyncer profileSyncer, ProgressDialogController progressDialog, EventBus eventBus) {
        this.profileSyncer = profileSyncer;
        this.progressDialog = progressDialog;
        this.eventBus = eventBus;
    }

    /**
     * A later call before the fetch ends replaces the step to go on with.
     */
    public final void syncThen(Runnable next) {
        this.next = next;
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        progressDialog.show(AppResources2.stringIds.global_dynamic_text_please_wait);
        profileSyncer.syncProfile();
    }

    public final void onEventMainThread(VehicleSelectionEvents.ProfileSynced event) {
        finish();
    }

    public final void onEventMainThread(VehicleSelectionEvents.ProfileSyncFailed event) {
        finish();
    }

    private void finish() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        progressDialog.hide();
        Runnable step = next;
        next = null;
        if (step != null) {
            step.run();
        }
    }
}
