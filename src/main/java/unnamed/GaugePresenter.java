/*
 * Turns a label and a fraction of a full gauge into calls on the view. The good and bad forms show
 * the value as a rounded percentage in green or red. The unknown form shows the dash string with
 * an empty fill. The dash-only form sets the value, fill and refreshing colour alone.
 */
package unnamed;

/**
 * Fills the linear gauge of a vehicle status info block: its label, the value as a percentage,
 * the fill and its colour, and the spoken description of both.
 */
public final class GaugePresenter {
    /**
     * Must be set before any show method runs; each of them uses it with no null check.
     */
    GaugeView view;
    private final ResourceUtil resources;

    /**
     * The gauge of an info block.
     */
    public interface GaugeView {
        void setGaugeLabel(String label);

        void setGaugeValue(String value);

        void setGaugeFillPercent(float percent);

        void setGaugeColorRes(int colorRes);

        void setGaugeContentDescription(String contentDescription);
    }

    public GaugePresenter(ResourceUtil resources) {
        this.resources = resources;
    }

    /**
     * For example 0.42 gives "42%".
     */
    public final String toPercent(float percent) {
        // Nothing is clamped, so 1.5 gives "150%", and 0.999 rounds up to "100%".
        return Math.round(percent * 100f) + "%";
    }

    public final String getContentDescription(String label, String value) {
        return label + " " + value;
    }

    public final void showGauge(String label, String value, float percent, int colorRes, String contentDescription) {
        view.setGaugeLabel(label);
        view.setGaugeValue(value);
        view.setGaugeFillPercent(percent);
        view.setGaugeColorRes(colorRes);
        view.setGaugeContentDescription(contentDescription);
    }

    public final void showGood(String label, float percent) {
        // The fill gets the raw fraction while the text and description use the rounded
        // percentage, e.g. 0.426 fills 42.6% and reads "43%".
        showGauge(label, toPercent(percent), percent, R.color.green_state, getContentDescription(label, toPercent(percent)));
    }

    public final void showBad(String label, float percent) {
        showGauge(label, toPercent(percent), percent, R.color.red_state, getContentDescription(label, toPercent(percent)));
    }

    public final void showUnknown(String label) {
        String dashes = resources.getString(R.string.global_dynamic_dashes);
        // The fill is zero so no partial bar shows beside the dashes.
        showGauge(label, dashes, 0f, R.color.not_available_info_block_icon_background, getContentDescription(label, dashes));
    }

    public final void showDashes() {
        String dashes = resources.getString(R.string.global_dynamic_dashes);
        // Only value, fill and colour change here; the label and content description keep whatever
        // was last set.
        view.setGaugeValue(dashes);
        view.setGaugeFillPercent(0f);
        view.setGaugeColorRes(R.color.refreshing_info_block_icon_background);
    }
}
