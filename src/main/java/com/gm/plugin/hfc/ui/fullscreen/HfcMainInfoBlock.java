/*
 * Full-screen plan info block that shows a two-line header and an expiration date pushed by an
 * injected HfcMainInfoPresenter, plus two optional action buttons. A button click arrives as the
 * button's label resource id and is routed either to opening a purchase page or to starting a
 * phone call. Attaching either hides the block when the plan is unavailable, or syncs the
 * diagnostics in-progress flag and registers the presenter with its registry. Detaching
 * unregisters the presenter.
 */
package com.gm.plugin.hfc.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.ActionButtonBar;
import unnamed.HfcDashboardCard;
import unnamed.HfcMainInfoPresenter;
import unnamed.HfcResources;
import unnamed.InfoBlockButtonClickListener;
import unnamed.VehicleRequestStateProvider;

public class HfcMainInfoBlock extends InfoBlock implements InfoBlockButtonClickListener, HfcMainInfoPresenter.View {
    /**
     * The two label resource ids double as button identifiers: addActionButtons receives them, and
     * infoBlockButtonClicked compares each click against them.
     */
    private static final int onstarCallActionTitle;
    private static final int visitOnstarButtonLabel;
    public HfcMainInfoPresenter presenter;
    InfoBlockTwoLineHeader header;
    TextView expirationDateView;

    static {
        visitOnstarButtonLabel = HfcResources.string.hfc_button_label_visit_onstar;
        onstarCallActionTitle = HfcResources.string.hfc_plan_onstar_call_action_title;
    }

    public HfcMainInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(HfcResources.layout.hfc_main_info_block, this);
        setOrientation(1);
        // HfcDashboardCard.injector must already exist, and injection must come before the
        // presenter is used below.
        HfcDashboardCard.injector.inject(this);
        presenter.view = this;
        header = (InfoBlockTwoLineHeader) findViewById(HfcResources.id.hfc_info_block_header);
        expirationDateView = (TextView) findViewById(HfcResources.id.expirationDateId);
        // Buttons are added only when the presenter's condition holds, in the order visit, then
        // call.
        if (presenter.showButtons.isSatisfied()) {
            ((ActionButtonBar) findViewById(HfcResources.id.buttons)).addActionButtons(this, new int[]{visitOnstarButtonLabel, onstarCallActionTitle});
        }
    }

    @Override
    public void infoBlockButtonClicked(int i) {
        if (visitOnstarButtonLabel == i) {
            HfcMainInfoPresenter hfcMainInfoPresenter = presenter;
            // Online, the URL goes through single sign-on with the presenter as callback.
            // Offline, it is opened as is.
            String url = hfcMainInfoPresenter.stringResolver.buildPurchaseUrl("hfc-plan", "manage_HFC").toString();
            if (hfcMainInfoPresenter.secureLinkToggle.isConnected()) {
                hfcMainInfoPresenter.secureLinkResolver.ssoLogin(url, hfcMainInfoPresenter);
            } else {
                hfcMainInfoPresenter.openUrl(url);
            }
        } else if (onstarCallActionTitle == i) {
            HfcMainInfoPresenter hfcMainInfoPresenter = presenter;
            // If the presenter has no stored number, the click is ignored.
            if (hfcMainInfoPresenter.onStarPhoneNumber != null) {
                hfcMainInfoPresenter.phoneService.startPhoneCall(hfcMainInfoPresenter.onStarPhoneNumber);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no presenter, attaching does nothing.
        if (presenter != null) {
            HfcMainInfoPresenter hfcMainInfoPresenter = presenter;
            if (hfcMainInfoPresenter.availability.isUnavailable()) {
                hfcMainInfoPresenter.view.hide();
            } else {
                VehicleRequestStateProvider vehicleRequestStateProvider = hfcMainInfoPresenter.stateProvider;
                Vehicle currentVehicle = vehicleRequestStateProvider.vehicleService.getCurrentVehicle();
                // The flag stays false unless there is a current vehicle and the service returns a
                // diagnostics request whose state is IN_PROGRESS; a missing vehicle or a null
                // request both count as not in progress.
                boolean z = false;
                if (currentVehicle != null) {
                    VehicleRequest request = vehicleRequestStateProvider.vehicleService.requestVehicleCommand(currentVehicle, VehicleCommand.diagnostics);
                    z = request != null && request.getRequestState() == VehicleRequestState.IN_PROGRESS;
                }
                hfcMainInfoPresenter.setRequestInProgress(z);
                // This guard prevents double registration when the view is attached again.
                if (!hfcMainInfoPresenter.registry.isRegistered(hfcMainInfoPresenter)) {
                    hfcMainInfoPresenter.registry.register(hfcMainInfoPresenter);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            HfcMainInfoPresenter hfcMainInfoPresenter = presenter;
            if (hfcMainInfoPresenter.registry.isRegistered(hfcMainInfoPresenter)) {
                hfcMainInfoPresenter.registry.unregister(hfcMainInfoPresenter);
            }
        }
    }

    @Override
    public final void setHeaderBottomText(String str) {
        header.setHeaderBottomText(str);
    }

    @Override
    public final void setHeaderBottomTextRes(int i) {
        header.setHeaderBottomTextRes(i);
    }

    @Override
    public final void setExpirationDate(String str) {
        expirationDateView.setText(str);
    }

    @Override
    public final void hide() {
        // 8 is View.GONE, so the block is hidden and takes no layout space.
        setVisibility(8);
    }
}
