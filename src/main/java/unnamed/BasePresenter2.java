package unnamed;

import android.content.Intent;

import com.gm.gemini.sdk.service.MyGMAccountService;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Base of the notification preference screens. It fetches the selected vehicle's preferences from
 * the account service, lets the subclass show them once they are stored, keeps the user's changes
 * and sends them on save. Save is enabled while the view reports changes; leaving with changes
 * asks first.
 */
public abstract class BasePresenter2<V extends BasePresenter2.BaseView> {
    protected V view;
    protected final VehicleDataService vehicleDataService;
    protected final Navigator navigator;
    protected final AnalyticsTracker progressController;
    protected final AccountPhoneFormatter phoneFormatter;
    private final EventBus eventBus;
    private final ServiceConnector serviceConnector;
    private final EventPreferenceStore eventPreferenceStore;
    private Subscription changeSubscription;

    public BasePresenter2(EventBus eventBus, VehicleDataService vehicleDataService, Navigator navigator,
                          ServiceConnector serviceConnector, AnalyticsTracker progressController,
                          AccountPhoneFormatter phoneFormatter, ObservableUtils observableUtils,
                          EventPreferenceStore eventPreferenceStore) {
        this.eventBus = eventBus;
        this.vehicleDataService = vehicleDataService;
        this.navigator = navigator;
        this.serviceConnector = serviceConnector;
        this.progressController = progressController;
        this.phoneFormatter = phoneFormatter;
        this.eventPreferenceStore = eventPreferenceStore;
    }

    /**
     * Shows the vehicle's preferences; runs once they are stored.
     */
    protected abstract void loadData();

    /**
     * Called as the screen is created: asks for the vehicle's current preferences.
     */
    public final void init() {
        progressController.show(R.string.global_dynamic_text_please_wait);
        send(MyGMAccountService.AccountAction.GET_NOTIFICATION_PREFERENCES, null);
    }

    public final void attachView(V view) {
        this.view = view;
    }

    public final void detachView() {
        if (changeSubscription != null) {
            changeSubscription.unsubscribe();
        }
        progressController.hide();
    }

    public final void resume() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void pause() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * The subclass shows what is stored when everything it needs has arrived; this does nothing
     * more for screens that need only the preferences.
     */
    protected void showPreferences() {
    }

    /**
     * The preferences are on screen: from now on save follows whether the view has changes.
     */
    protected final void onPreferencesShown() {
        changeSubscription = view.observeChanges().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean changed) {
                view.setSaveButtonEnabled(changed);
            }
        });
    }

    /**
     * Keeps a change to the e-mail event of the notification until save.
     */
    public final void setEmailPreference(String notification, AppInfoSelection selection) {
        eventPreferenceStore.updateEvent(notification, "Email", selection);
    }

    /**
     * Keeps a change to one event (such as "SMS") of the notification until save.
     */
    public final void setPreference(String event, String notification, AppInfoSelection selection) {
        eventPreferenceStore.updateEvent(notification, event, selection);
    }

    /**
     * Sends the kept changes; the screen closes once the service has saved them.
     */
    public void save() {
        progressController.show(R.string.global_dynamic_text_please_wait);
        NotificationSettings settings = new NotificationSettings();
        settings.notifications = settings.new Notifications();
        settings.notifications.notification = new ArrayList<>(eventPreferenceStore.storeByName.values());
        send(MyGMAccountService.AccountAction.SET_NOTIFICATION_PREFERENCES, new Gson().toJson(settings));
    }

    /**
     * Back or cancel: asks first when there are unsaved changes.
     */
    public final void cancel() {
        if (view.isSaveButtonEnabled()) {
            view.showDiscardChangesDialog();
        } else {
            navigator.handleBackPressed();
        }
    }

    public final void discardChanges() {
        navigator.handleBackPressed();
    }

    public void onEventMainThread(VehicleSelectionEvents.SelectionChangeStarted event) {
        loadData();
    }

    /**
     * Fetched: the wait is over. Saved: the screen closes.
     */
    public void onEventMainThread(VehicleSelectionEvents.SelectionChanged event) {
        progressController.hide();
        if ("POST".equalsIgnoreCase(event.method)) {
            navigator.handleBackPressed();
        }
    }

    /**
     * The service failed; the screen stays as it is so the user can try again.
     */
    public void onEventMainThread(VehicleSelectionEvents.SelectionReceived event) {
        progressController.hide();
    }

    private void send(MyGMAccountService.AccountAction action, String preferences) {
        NetworkProvider sender = serviceConnector.intentSender;
        Intent intent = new Intent(sender.context, MyGMAccountService.class);
        intent.setAction(action.name());
        intent.putExtra(MyGMAccountService.AccountExtraKey.ACCOUNT_KEY.name(), vehicleDataService.getAccountKey());
        if (preferences != null) {
            intent.putExtra(MyGMAccountService.AccountExtraKey.NOTIFICATION_PREFERENCES.name(), preferences);
        }
        sender.send(intent);
    }

    /**
     * What a preference screen shows and reports.
     */
    public interface BaseView {
        /**
         * Emits whether anything differs from what was shown.
         */
        Observable<Boolean> observeChanges();

        boolean isSaveButtonEnabled();

        void setSaveButtonEnabled(boolean enabled);

        void showDiscardChangesDialog();
    }
}
