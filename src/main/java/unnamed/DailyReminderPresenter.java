/*
 * Presents the daily reminder settings: a plug-in reminder switch, a cold-temperature switch, and
 * one reminder time shared by both. onStart consults four injected rule objects to hide sections.
 * The canShowColdTemperature flag it may clear decides whether a chosen time is also written as
 * the cold-weather time. Times are saved with "HH:mm" and shown with "h:mm a". On start, and on
 * becoming visible, the stored plug-in reminder time is reloaded; hour 19, minute 0 is written
 * back as a default when none exists.
 */
package unnamed;

import com.gm.onstar.sdk.enums.NotificationType;

public final class DailyReminderPresenter extends NotificationSettingsBasePresenter<DailyReminderPresenter.DailyReminderView> {
    private static final fvz timeFormatter = fvy.a("h:mm a");
    /**
     * Starts true and is only ever set to false, in onStart. Once false, time changes stop
     * updating the cold-weather time.
     */
    private boolean canShowColdTemperature = true;
    private final BevRule coldTemperatureSupport;
    private final UsOrCanadaElectricRule featureChecker;
    private final ElectricPropulsionRule plugInAvailability;
    private final BoltOrAmperaRule vehicleCapabilities;

    public interface DailyReminderView extends BasePresenterView {
        void setColdTemperatureSwitchChecked(boolean z);

        void setColdTemperatureSwitchEnabled(boolean z);

        void setCanShowColdTemperature(boolean z);

        void setPlugInReminderSwitchChecked(boolean z);

        void setPlugInReminderSwitchEnabled(boolean z);

        void setCanShowPlugInReminder(boolean z);

        void setReminderTime(int i, int i2);

        void setReminderTimeText(String str);
    }

    public DailyReminderPresenter(NotificationSettingsManager notificationSettingsManager, ElectricPropulsionRule electricPropulsionRule, BevRule bevRule, UsOrCanadaElectricRule usOrCanadaElectricRule, BoltOrAmperaRule boltOrAmperaRule) {
        super(notificationSettingsManager);
        this.plugInAvailability = electricPropulsionRule;
        this.coldTemperatureSupport = bevRule;
        this.featureChecker = usOrCanadaElectricRule;
        this.vehicleCapabilities = boltOrAmperaRule;
    }

    @Override
    public final void start() {
        super.start();
        // This runs after onStart inside super.start, so canShowColdTemperature already reflects
        // the rules when the default time is written.
        loadReminderSettings();
    }

    @Override
    public final void onVisible() {
        super.onVisible();
        loadReminderSettings();
    }

    @Override
    protected final void updateView() {
        // Both switches are enabled when either an email or a phone channel is available.
        boolean z = this.manager.isEmailAvailable() || this.manager.isPhoneAvailable();
        this.view.setPlugInReminderSwitchEnabled(z);
        this.view.setColdTemperatureSwitchEnabled(z);
        this.view.showProgress();
        // The reminder setting is only read, and stored in the state, when a contact channel is available
        this.view.setPlugInReminderSwitchChecked(z && (this.manager.state.plugInReminderEnabled = this.manager.isReminderEnabled(NotificationType.PLUGIN_REMINDER)));
        // Checked only when a channel is available and cold temperature is supported.
        this.view.setColdTemperatureSwitchChecked(z && this.manager.isColdTemperatureSupported());
        this.view.showError();
    }

    @Override
    protected final void onStart() {
        // If featureChecker fails, the view is marked unavailable and neither section is hidden
        // individually.
        if (this.featureChecker.isSatisfied()) {
            // The plug-in reminder section is hidden unless isBevOrErev holds.
            if (!this.plugInAvailability.isBevOrErev()) {
                this.view.setCanShowPlugInReminder(false);
            }
            // Cold temperature is hidden when isBev is false, or when isBevBoltOrAmpera is true.
            // For example, isBev true together with isBevBoltOrAmpera true still hides it.
            if (!this.coldTemperatureSupport.isBev() || this.vehicleCapabilities.isBevBoltOrAmpera()) {
                this.canShowColdTemperature = false;
                this.view.setCanShowColdTemperature(this.canShowColdTemperature);
            }
            return;
        }
        this.view.showUnavailable();
    }

    public final void onTimeSet(String str) {
        fse parse = fse.a(str, timeFormatter);
        this.view.setReminderTime(parse.j(), parse.k());
    }

    public final void onPlugInReminderChanged(boolean z) {
        this.manager.state.plugInReminderEnabled = z;
        // The flag is inverted on every change, so switching on and then off flips it twice and
        // leaves it unchanged.
        this.manager.state.plugInReminderToggled = !this.manager.state.plugInReminderToggled;
        this.view.showContent();
    }

    public final void onReminderTimeSet(int i, int i2) {
        // One 24-hour string is saved as the plug-in reminder time, and also as the cold-weather
        // time while that section may be shown. The view gets the 12-hour form.
        String formatTime24Hour = formatTime24Hour(i, i2);
        this.manager.setPlugInReminderTime(formatTime24Hour);
        if (this.canShowColdTemperature) {
            this.manager.setColdWeatherTime(formatTime24Hour);
        }
        this.view.setReminderTimeText(formatTime12Hour(i, i2));
        this.view.showContent();
    }

    public final void onColdTemperatureChanged(boolean z) {
        this.manager.setColdTemperatureEnabled(z);
        this.view.showContent();
    }

    private void loadReminderSettings() {
        this.manager.state.plugInReminderTime = this.manager.getValue(NotificationType.PLUGIN_REMINDER);
        String time = this.manager.state.plugInReminderTime;
        // With no stored value, the default of hour 19, minute 0 is saved for both reminders (cold
        // weather only when allowed) and displayed.
        if (time == null) {
            String formatTime24Hour = formatTime24Hour(19, 0);
            this.manager.setPlugInReminderTime(formatTime24Hour);
            if (this.canShowColdTemperature) {
                this.manager.setColdWeatherTime(formatTime24Hour);
            }
            this.view.setReminderTimeText(formatTime12Hour(19, 0));
            return;
        }
        this.manager.state.currentReminderTime = time;
        // reminderTimeChanged is true when the loaded time differs, ignoring case, from
        // initialReminderTime. A null initialReminderTime makes equalsIgnoreCase return false, so
        // it also counts as changed.
        this.manager.state.reminderTimeChanged = !this.manager.state.currentReminderTime.equalsIgnoreCase(this.manager.state.initialReminderTime);
        // The stored value is read with DateUtils.timeFormat and re-rendered with the 12-hour
        // pattern.
        this.view.setReminderTimeText(fse.a(time, DateUtils.timeFormat).b("h:mm a"));
    }

    private static String formatTime24Hour(int i, int i2) {
        // Hour and minute are placed on a fixed calendar date, so only the time of day reaches the
        // output pattern.
        return new fse(1970, 1, 1, i, i2).b("HH:mm");
    }

    private static String formatTime12Hour(int i, int i2) {
        return new fse(1970, 1, 1, i, i2).b("h:mm a");
    }
}
