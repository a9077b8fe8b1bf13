/*
 * An Android view for the oil-life block. The constructor inflates the layout and finds the
 * header, gauge, attention mark and buttons. It adds one schedule-service button, injects the
 * presenter and sets itself as the presenter's view. Attaching to a window asks the presenter to
 * refresh, and the presenter then drives the setters here; detaching calls detach(). The button
 * opens service scheduling through the presenter's bus wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.LabeledLinearGauge;

/**
 * Info block for the engine oil life: a header with the oil status, a gauge of the life left, a
 * mark when the oil needs attention, and a button to book a service.
 */
public final class OilLifeInfoBlock extends InfoBlock implements OilLifeInfoBlockPresenter.OilLifeView, InfoBlockView, InfoBlockButtonClickListener {
    /**
     * Package-private so the component can set it. It is null until inject() runs in the
     * constructor.
     */
    OilLifeInfoBlockPresenter presenter;
    private final InfoBlockTwoLineHeader headerView;
    private final LabeledLinearGauge gauge;
    private final ImageView attention;
    private final VerticalInfoBlockButtons buttons;

    public OilLifeInfoBlock(Context context) {
        super(context, null);
        // Set before inflating, so the inflated children stack top to bottom.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.oil_life_infoblock, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.oil_life_header);
        gauge = (LabeledLinearGauge) findViewById(R.id.oil_life_gauge);
        attention = (ImageView) findViewById(R.id.oil_life_attention);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.oil_life_buttons);
        // The array holds a single label, so every click is the schedule-service button.
        // infoBlockButtonClicked therefore ignores resId.
        buttons.addButtons(this, new int[]{R.string.vehicle_status_button_label_schedule_service});
        // The presenter is used right after injection.
        VehicleStatusCardPlugin.component.inject(this);
        // From here on, the presenter's calls land on this view's setters below.
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the data is reloaded each time the block comes back on screen.
        presenter.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the refresh in onAttachedToWindow.
        presenter.detach();
    }

    @Override
    public void infoBlockButtonClicked(int resId) {
        presenter.busWrapper.openScheduleService();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE also frees the block's space in the layout, not just its drawing.
        setVisibility(View.GONE);
    }

    @Override
    public void showAttention() {
        attention.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAttention() {
        attention.setVisibility(View.GONE);
    }

    @Override
    public void setDynamicText(String text) {
        headerView.setHeaderBottomText(text);
    }

    @Override
    public void setIconBackgroundColorRes(int colorRes) {
        headerView.setIconBackgroundColorRes(colorRes);
    }

    @Override
    public void setIconForegroundColorRes(int colorRes) {
        headerView.setIconForegroundColorRes(colorRes);
    }

    @Override
    public void setGaugeLabel(String label) {
        gauge.setLeftText(label);
    }

    @Override
    public void setGaugeValue(String value) {
        gauge.setRightText(value);
    }

    @Override
    public void setGaugeFillPercent(float percent) {
        // The second argument is true only for a negative percent. For example, -1 passes true and
        // 0.4 passes false.
        gauge.setFillPercent(percent, percent < 0f);
    }

    @Override
    public void setGaugeColorRes(int colorRes) {
        gauge.setLinearGaugeColorResource(colorRes);
    }

    @Override
    public void setGaugeContentDescription(String contentDescription) {
        gauge.setContentDescription(contentDescription);
    }

    @Override
    public VehicleAlertList.AlertType getCriticalDiagnosticType() {
        // This block reports no critical diagnostic type.
        return null;
    }
}
