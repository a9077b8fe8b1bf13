/*
 * Shows the charge limit held by the charging settings presenter as the header's bottom text, with
 * one edit button that opens the charge rate screen. The block listens to the presenter only while
 * attached to a window, so the label follows each change while shown and is no longer told of
 * changes once removed.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

/**
 * Shows how far the vehicle reduces the power it charges with, with a button to change it.
 */
public final class ChargeRateInfoBlock extends InfoBlock implements ChargeSettingsPresenter.Listener, InfoBlockButtonClickListener {
    ChargeSettingsPresenter presenter;
    private final InfoBlockTwoLineHeader headerView;

    public ChargeRateInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.charge_rate_info_block, this);
        headerView = (InfoBlockTwoLineHeader) findViewById(R.id.charge_rate_header);
        VerticalInfoBlockButtons buttons = (VerticalInfoBlockButtons) findViewById(R.id.charge_rate_buttons);
        buttons.addButtons(this, new int[]{R.string.vehicle_status_button_label_edit});
        // The presenter field is set only here, and the attach and detach methods need it.
        VehicleStatusCardPlugin.component.inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.addListener(this);
        // Draws the current limit at once, since the presenter only tells of later changes.
        onChargeSettingsChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.removeListener(this);
    }

    @Override
    public void onChargeSettingsChanged() {
        // UNKNOWN, or any value outside the four levels, shows dashes.
        headerView.setHeaderBottomTextRes(ChargeSettingsPresenter.chargeLimitLabel(presenter.getChargeLimit()));
    }

    @Override
    public void infoBlockButtonClicked(int resId) {
        presenter.openEditChargeRate();
    }
}
