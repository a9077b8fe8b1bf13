/*
 * Shared presenter base for account views. onStart registers it on the EventBus and shows loading;
 * account events then either bind data through the subclass's bindData or switch the view to a
 * not-available state, and onStop unregisters it and hides loading. Subclasses supply bindData and
 * clearData and use orDashes to replace missing text with the dashes string read once from
 * resources. setView must be called before onStart or any event handler runs.
 */
package unnamed;

public abstract class BasePresenter<V extends BasePresenter.View2> {

    final String dashesText;

    protected final Navigator router;
    protected V view;

    private final EventBus eventBus;

    public BasePresenter(EventBus eventBus, Navigator router, ResourceUtil resourceUtil) {
        this.eventBus = eventBus;
        this.router = router;
        this.dashesText = resourceUtil.getString(R.string.global_dynamic_dashes);
    }

    public final void setView(V view) {
        this.view = view;
    }

    @SuppressWarnings("WeakerAccess")
    public void onStart() {
        // The check prevents a second registration when the view is attached again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        view.showLoading();
    }

    public final void onStop() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        view.hideLoading();
    }

    protected final void showNotAvailable() {
        view.setIconBackgroundColorRes(R.color.not_available_info_block_icon_background);
        view.setIconForegroundColorRes(R.color.not_available_info_block_icon_foreground);

        clearData();
    }

    /**
     * For example, null or "" yields dashesText, while a non-empty value is returned unchanged.
     */
    protected final String orDashes(String input) {
        return UrlUtils.isNullOrEmpty(input) ? dashesText : input;
    }

    protected abstract void bindData(AccountResponse response);

    protected abstract void clearData();

    /**
     * The onEventMainThread name follows EventBus's convention for delivery on the main thread. A
     * null account is handled the same way as missing data.
     */
    public void onEventMainThread(AccountEvents.AccountSuccessEvent event) {
        view.hideLoading();

        AccountResponse response = event.account;
        if (response != null) {
            view.setIconBackgroundColorAttr(R.attr.brandAccent);
            view.setIconForegroundColorRes(R.color.available_info_block_icon_foreground);

            bindData(response);
        } else {
            showNotAvailable();
        }
    }

    public void onEventMainThread(AccountEvents.AccountFailureEvent event) {
        showNotAvailable();
        view.hideLoading();
    }

    public void onEventMainThread(AccountEvents.ClearEvent event) {
        // Removing the sticky event keeps it from being delivered again to a presenter that
        // registers later.
        eventBus.removeStickyEvent(event);
        router.handleBackPressed();
    }

    public void onEventMainThread(AccountEvents.EmptyAccountEvent event) {
        view.hideLoading();

        // Binds an empty response instead of showing not-available, leaving each subclass to
        // decide how to render it.
        bindData(new AccountResponse());
    }

    public interface View2 {
        void showLoading();

        void hideLoading();

        void setIconBackgroundColorAttr(int resId);

        void setIconBackgroundColorRes(int resId);

        void setIconForegroundColorRes(int resId);

    }
}
