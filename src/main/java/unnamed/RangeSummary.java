package unnamed;

/**
 * Shows the summary line of a range info block and colours its icon for the state it shows.
 */
public final class RangeSummary {
    View view;

    /**
     * The header of a range info block.
     */
    public interface View {
        void setDynamicText(String text);

        void setIconBackgroundColorRes(int colorRes);

        void setIconForegroundColorRes(int colorRes);
    }

    public final void showLoading() {
        view.setIconBackgroundColorRes(R.color.refreshing_info_block_icon_background);
        view.setIconForegroundColorRes(R.color.refreshing_info_block_icon_foreground);
    }

    public final void showSummary(String text) {
        view.setDynamicText(text);
        view.setIconBackgroundColorRes(R.color.green_state);
        view.setIconForegroundColorRes(R.color.available_info_block_icon_foreground);
    }

    public final void showWarning(String text) {
        view.setDynamicText(text);
        view.setIconBackgroundColorRes(R.color.red_state);
        view.setIconForegroundColorRes(R.color.available_info_block_icon_foreground);
    }

    public final void showEmptySummary(String text) {
        view.setDynamicText(text);
        view.setIconBackgroundColorRes(R.color.not_available_info_block_icon_background);
        view.setIconForegroundColorRes(R.color.not_available_info_block_icon_foreground);
    }
}
