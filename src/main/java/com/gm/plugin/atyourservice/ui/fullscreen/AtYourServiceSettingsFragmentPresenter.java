/*
 * Keeps the alerts switch in step with the user's profile. onResume loads the profile and sets the
 * switch, or goes back on failure. onAlertsSwitched reports the change, saves it through
 * UserProfileHelper and, on success, posts an AlertsSettingEvent. setView must be called before
 * any other method, and onStop cancels the request held in subscription and hides the spinner.
 */
package com.gm.plugin.atyourservice.ui.fullscreen;

import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.plugin.atyourservice.data.AysSmartAlertHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.EventBus;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.VehicleDataService;

/**
 * Presenter of the At Your Service settings: whether the user wants offer alerts on the
 * dashboard. Turning them off also drops the alerts waiting there.
 */
public class AtYourServiceSettingsFragmentPresenter {
    private final VehicleDataService dataSource;
    private final UserProfileHelper userProfileHelper;
    private final EventBus eventBus;
    private final Navigator router;
    private final TrackingUtil trackingUtil;
    private View view;
    private Subscription subscription;

    public interface View {
        void setAlertsEnabled(boolean enabled);

        void showProgressDialog();

        void hideProgressDialog();
    }

    public AtYourServiceSettingsFragmentPresenter(VehicleDataService dataSource, UserProfileHelper userProfileHelper, EventBus eventBus,
                                                  Navigator router, TrackingUtil trackingUtil) {
        this.dataSource = dataSource;
        this.userProfileHelper = userProfileHelper;
        this.eventBus = eventBus;
        this.router = router;
        this.trackingUtil = trackingUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    /** Shows the setting from the user's profile; back when the profile cannot be had. */
    public void onResume() {
        // getUserProfile(false) answers from the kept profile when there is one, so a resume does
        // not always reach the service.
        view.showProgressDialog();
        subscription = userProfileHelper.getUserProfile(false).compose(ObservableUtils.<UserData>schedulersTransformer())
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        view.hideProgressDialog();
                        // Reads the kept preferences rather than userData; with no preferences
                        // kept this is true.
                        view.setAlertsEnabled(userProfileHelper.areAlertsEnabled());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgressDialog();
                        // Without a profile the setting cannot be shown, so the screen is left.
                        router.handleBackPressed();
                    }
                });
    }

    /** Saves the user's choice; on failure the switch goes back to the saved setting. */
    public void onAlertsSwitched(final boolean enabled) {
        // Skips a no-op: e.g. if the profile says alerts are on and the switch reports true,
        // nothing is tracked or sent.
        if (enabled == userProfileHelper.areAlertsEnabled()) {
            return;
        }
        // Reported before the save, so it is sent whether or not the save succeeds.
        trackingUtil.track(enabled ? "alerts_on" : "alerts_off", "settings", null, "settings", null);
        view.showProgressDialog();
        subscription = userProfileHelper.setAlertsEnabled(enabled).compose(ObservableUtils.<UserData>schedulersTransformer())
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        view.hideProgressDialog();
                        eventBus.post(new AysSmartAlertHelper.AlertsSettingEvent(enabled));
                        // Only turning alerts off clears the active vehicle; turning them on does
                        // not.
                        if (!enabled) {
                            dataSource.clearActiveVehicle();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgressDialog();
                        // UserProfileHelper keeps the answered profile only on success, so this is
                        // still the old value: switching off while alerts were on puts the switch
                        // back to on.
                        view.setAlertsEnabled(userProfileHelper.areAlertsEnabled());
                    }
                });
    }

    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Hidden here too, as a cancelled request never reaches the callbacks that would hide it.
        view.hideProgressDialog();
    }
}
