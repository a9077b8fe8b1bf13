package unnamed;

/**
 * Fills the header of a vehicle status info block: the status text under its title and the
 * colours of its icon for a good, bad, unknown or refreshing reading.
 */
public final class InfoBlockHeaderPresenter {
    HeaderView view;
    private final ResourceUtil resources;

    /**
     * The header of an info block.
     */
    public interface HeaderView {
        void setDynamicText(String text);

        void setIconBackgroundColorRes(int colorRes);

        void setIconForegroundColorRes(int colorRes);
    }

    public InfoBlockHeaderPresenter(ResourceUtil resources) {
        this.resources = resources;
    }

    public final void showDashes() {
        view.setDynamicText(resources.getString(R.string.global_dynamic_text_please_wait));
        view.setIconBackgroundColorRes(R.color.refreshing_info_block_icon_background);
        view.setIconForegroundColorRes(R.color.refreshing_info_block_icon_foreground);
    }

    public final void showGood(String message) {
        view.setDynamicText(message);
        view.setIconBackgroundColorRes(R.color.green_state);
        view.setIconForegroundColorRes(R.color.available_info_block_icon_foreground);
    }

    public final void showBad(String message) {
        view.setDynamicText(message);
        view.setIconBackgroundColorRes(R.color.red_state);
        view.setIconForegroundColorRes(R.color.available_info_block_icon_foreground);
    }

    public final void showUnknown() {
        view.setDynamicText(resources.getString(R.string.global_dynamic_dashes));
        view.setIconBackgroundColorRes(R.color.not_available_info_block_icon_background);
        view.setIconForegroundColorRes(R.color.not_available_info_block_icon_foreground);
    }
}
