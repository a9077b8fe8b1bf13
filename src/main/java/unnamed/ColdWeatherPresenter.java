/*
 * Drives the cold-weather notification settings view. It reads and writes the cold-temperature
 * flag and the reminder time through the NotificationSettingsManager and pushes the results to a
 * ColdWeatherView. On start, and whenever the screen becomes visible, it reloads the stored
 * reminder time; when none is stored it writes a default of hour 19, minute 0 back to the manager.
 * Times are saved with the "HH:mm" pattern and shown with the "h:mm a" pattern.
 */
package unnamed;

import com.gm.onstar.sdk.enums.NotificationType;

public final class ColdWeatherPresenter extends NotificationSettingsBasePresenter<ColdWeatherPresenter.ColdWeatherView> {
    /**
     * Pattern used by onTimeSet to read the time string handed in by the view.
     */
    private static final fvz timeFormatter = fvy.a("h:mm a");

    public interface ColdWeatherView extends BasePresenterView {
        void setColdTemperatureSwitchChecked(boolean z);

        void setColdTemperatureSwitchEnabled(boolean z);

        void setReminderTime(int i, int i2);

        void setReminderTimeText(String str);
    }

    public ColdWeatherPresenter(NotificationSettingsManager notificationSettingsManager) {
        super(notificationSettingsManager);
    }

    @Override
    public final void start() {
        super.start();
        // The base start has already created the manager state at this point, which
        // loadReminderTime writes into.
        loadReminderTime();
    }

    @Override
    public final void onVisible() {
        super.onVisible();
        loadReminderTime();
    }

    @Override
    protected final void onStart() {
    }

    @Override
    protected final void updateView() {
        // The switch is enabled when either an email or a phone channel is available. It is
        // checked only if cold temperature is also supported.
        boolean z = this.manager.isEmailAvailable() || this.manager.isPhoneAvailable();
        this.view.showProgress();
        this.view.setColdTemperatureSwitchEnabled(z);
        this.view.setColdTemperatureSwitchChecked(z && this.manager.isColdTemperatureSupported());
        this.view.showError();
    }

    public final void onTimeSet(String str) {
        fse parse = fse.a(str, timeFormatter);
        this.view.setReminderTime(parse.j(), parse.k());
    }

    public final void onColdTemperatureChanged(boolean z) {
        this.manager.setColdTemperatureEnabled(z);
        this.view.showContent();
    }

    public final void onReminderTimeSet(int i, int i2) {
        this.manager.setColdWeatherTime(formatTime24Hour(i, i2));
        this.view.setReminderTimeText(formatTime12Hour(i, i2));
        this.view.showContent();
    }

    private void loadReminderTime() {
        this.manager.state.coldWeatherTime = this.manager.getValue(NotificationType.COLD_WEATHER);
        String time = this.manager.state.coldWeatherTime;
        // With no stored value, the default of hour 19, minute 0 is saved to the manager and
        // displayed.
        if (time == null) {
            this.manager.setColdWeatherTime(formatTime24Hour(19, 0));
            this.view.setReminderTimeText(formatTime12Hour(19, 0));
            return;
        }
        // A stored value is read with DateUtils.timeFormat and re-rendered with the 12-hour
        // pattern for display.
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
