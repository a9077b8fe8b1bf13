/*
 * Base for the notification settings presenters. It holds the NotificationSettingsManager and a
 * typed view, and start creates the manager's State when none exists before calling the subclass's
 * onStart. onResume, onVisible and refresh all lead to the subclass's updateView. stop clears the
 * state, so code that reads manager.state needs start to have run since the last stop.
 */
package unnamed;

public abstract class NotificationSettingsBasePresenter<PresenterView extends NotificationSettingsBasePresenter.BasePresenterView> {
    protected final NotificationSettingsManager manager;
    /**
     * Set through setView, or directly by the owning view; the view must be set before any
     * lifecycle call.
     */
    protected PresenterView view;

    public interface BasePresenterView extends BaseView {
        void showContent();

        void showError();

        void showProgress();

        void showUnavailable();
    }

    public NotificationSettingsBasePresenter(NotificationSettingsManager notificationSettingsManager) {
        this.manager = notificationSettingsManager;
    }

    public void start() {
        // The shared settings state is created on the first start after a stop
        NotificationSettingsManager.State state = this.manager.state;
        if (state == null) {
            state = this.manager.new State();
            this.manager.state = state;
        }
        onStart();
    }

    protected abstract void onStart();

    public void onResume() {
        updateView();
    }

    protected abstract void updateView();

    public void onVisible() {
        updateView();
    }

    public final void refresh() {
        updateView();
    }

    public final void setView(PresenterView presenterView) {
        this.view = presenterView;
    }

    public final void stop() {
        this.manager.state = null;
    }
}
