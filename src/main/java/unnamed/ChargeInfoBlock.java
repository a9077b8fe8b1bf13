/*
 * A vertical info block that inflates its layout in the constructor, injects its presenter and
 * registers itself as that presenter's view. The presenter starts when the block is attached to a
 * window and detaches when it is removed. When the presenter redraws, it calls draw(), which hands
 * control back to drawCharging; button taps return to the presenter as the label resource of the
 * button.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

/**
 * Info block of the vehicle status screen for charging: whether and at what voltage the vehicle charges, with buttons to charge now, to stop fast charging and for the charge settings.
 */
public final class ChargeInfoBlock extends InfoBlock implements ChargeInfoPresenter.ChargeView, ChargeInfoPresenter.Part, InfoBlockView, InfoBlockButtonClickListener {
    ChargeInfoPresenter presenter;
    private final InfoBlockTwoLineHeader headerView;
    private final VerticalInfoBlockButtons buttons;

    public ChargeInfoBlock(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.charge_info_block, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.charge_info_header);
        buttons = (VerticalInfoBlockButtons) findViewById(R.id.charge_info_buttons);
        headerView.setHeaderTopText(getContext().getString(R.string.vehicle_status_label_charging_status));
        // Injection has to come before the next line, because presenter stays null until the
        // component fills it.
        VehicleStatusCardPlugin.component.inject(this);
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    /**
     * Uses the presenter passed in rather than the field; update() passes itself here.
     */
    @Override
    public void draw(ChargeInfoPresenter presenter) {
        presenter.drawCharging();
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
        // An empty label list hides the button area; drawCharging passes one or two labels in each
        // of its branches, so the buttons show for this block.
        buttons.setVisibility(labels.length == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void infoBlockButtonClicked(int resId) {
        presenter.onButtonClicked(resId);
    }

    @Override
    public VehicleAlertList.AlertType getCriticalDiagnosticType() {
        return null;
    }
}
