/*
 * Turns a range reading into gauge calls on its View. Each public show method picks the texts,
 * fill and colour; the private show writes them together with a plain spoken description, and
 * describe then replaces that description with one built from the stored label resources. The view
 * field must be set before any show method runs. The description labels must be set before the
 * level, alert or message states are shown, or their labels are left out.
 */
package unnamed;

/**
 * Shows one range (fuel or battery) as a labelled linear gauge: text on the left, text on the
 * right, a fill for the level and a colour for its state. The spoken description joins the
 * descriptions set for range, level and alert with the texts shown.
 */
public final class RangeBlock {
    View view;
    /**
     * The last message shown on the gauge.
     */
    String message;
    private final ResourceUtil resources;
    /**
     * Starts as the not-available colour, so getColorRes reports that until a state is shown.
     */
    private int colorRes = R.color.not_available_info_block_icon_background;
    /**
     * Label resource ids; 0 means unset, and describe then leaves that label out.
     */
    private int rangeDescription;
    private int levelDescription;
    private int alertDescription;

    /**
     * The gauge of a range info block.
     */
    public interface View {
        void setLinearGaugeLeftText(String text);

        void setLinearGaugeRightText(String text);

        void setLinearGaugeFillPercent(float percent);

        void setLinearGaugeColorRes(int colorRes);

        void setLinearGaugeContentDescription(String contentDescription);
    }

    public RangeBlock(ResourceUtil resources) {
        this.resources = resources;
    }

    public final void setRangeDescription(int stringRes) {
        rangeDescription = stringRes;
    }

    public final void setLevelDescription(int stringRes) {
        levelDescription = stringRes;
    }

    public final void setAlertDescription(int stringRes) {
        alertDescription = stringRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    public final void showLoadingState() {
        show(resources.getString(R.string.global_dynamic_text_please_wait), "", 0f, R.color.refreshing_info_block_icon_background);
    }

    public final void showEmptyBlock(String rangeText) {
        show(rangeText, resources.getString(R.string.global_dynamic_dashes), 0f, R.color.not_available_info_block_icon_background);
    }

    public final void showLevel(String text, float percent) {
        show(text, percentText(percent), percent, R.color.green_state);
        describe(rangeDescription, text, levelDescription, percentText(percent));
    }

    public final void showLowLevel(String text, float percent) {
        show(text, percentText(percent), percent, R.color.red_state);
        describe(alertDescription, text, levelDescription, percentText(percent));
    }

    public final void showFull(String rangeText, String fullText, float percent) {
        show(rangeText, fullText, percent, R.color.green_state);
        describe(rangeDescription, rangeText, levelDescription, fullText);
    }

    public final void showStatus(String text, String status) {
        show(text, status, 1f, R.color.green_state);
        describe(levelDescription, status, 0, "");
    }

    public final void showMessage(String text, String value) {
        // Only showMessage records message; the other states leave the last one in place.
        message = text;
        show(text, value, 0f, R.color.red_state);
        describe(alertDescription, text, 0, "");
    }

    private void show(String left, String right, float percent, int color) {
        colorRes = color;
        view.setLinearGaugeLeftText(left);
        view.setLinearGaugeRightText(right);
        view.setLinearGaugeFillPercent(percent);
        view.setLinearGaugeColorRes(color);
        // This joined text stays only for the loading and empty states, since every other show
        // method calls describe right after.
        view.setLinearGaugeContentDescription(left + " " + right);
    }

    private void describe(int firstLabel, String first, int secondLabel, String second) {
        StringBuilder description = new StringBuilder();
        // Example: labels "Range" and "Level", first "300 km", second "75%" give "Range 300 km,
        // Level 75%"; with both labels 0 the result is just "300 km".
        if (firstLabel != 0) {
            description.append(resources.getString(firstLabel)).append(' ');
        }
        description.append(first);
        if (secondLabel != 0) {
            description.append(", ").append(resources.getString(secondLabel)).append(' ').append(second);
        }
        view.setLinearGaugeContentDescription(description.toString());
    }

    private static String percentText(float percent) {
        // Percent is a fraction: 0.754f becomes 75.4, rounded to "75%"; values above 1 give more
        // than 100%.
        return Math.round(percent * 100f) + "%";
    }
}
