/*
 * Inflates the charge layout and injects its presenter. It serves as that presenter's view, and
 * forwards button clicks to it. The presenter runs only while the block is attached to a window.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

/**
 * Info block of the vehicle status screen for the drive battery: its charge level and whether the vehicle is plugged in.
 */
public final class BatteryInfoBlock extends InfoBlock implements ChargeInfoPresenter.ChargeView, ChargeInfoPresenter.Part, InfoBlockView, InfoBlockButtonClickListener {
    ChargeInfoPresenter presenter;
    private final InfoBlockTwoLineHeader headerView;
    private final VerticalInfoBlockButtons buttons;

    public BatteryInfoBlock(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.charge_info_block, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.charge_info_header);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.charge_info_buttons);
        headerView.setHeaderTopText(getContext().getString(R.string.vehicle_status_label_battery));
        // Injection must come first, since it fills presenter; the next line then hands the
        // presenter this view.
        VehicleStatusCardPlugin.component.inject(this);
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starting on attach and detaching on detach ties the presenter's work to the time the
        // block is on screen.
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    @Override
    public void draw(ChargeInfoPresenter presenter) {
        // Lets the presenter pick the battery drawing for this block without checking its type.
        presenter.drawBattery();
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
    public void showButtons(int... labels) {
        buttons.setButtons(this, labels);
        // An empty label list hides the button area instead of leaving an empty gap.
        buttons.setVisibility(labels.length == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void infoBlockButtonClicked(int resId) {
        presenter.onButtonClicked(resId);
    }

    @Override
    public VehicleAlertList.AlertType getCriticalDiagnosticType() {
        return VehicleAlertList.AlertType.BATTERY;
    }
}
