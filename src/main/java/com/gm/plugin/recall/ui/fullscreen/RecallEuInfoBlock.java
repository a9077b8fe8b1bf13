/*
 * Shows a vehicle's recall status as an info block: a header with icon and colour, a VIN line, a
 * recall text line and a bar of action buttons. The presenter is injected and wired to this view
 * on each attach, and the presenter then drives the view through the RecallInfoBlockPresenter.View
 * callbacks. Those callbacks set text and header fields, add or clear buttons, show or dismiss a
 * shared progress dialog, and open error dialogs. Detaching dismisses the progress dialog if it is
 * showing.
 */
package com.gm.plugin.recall.ui.fullscreen;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.ActionButtonBar;
import unnamed.Dialogs;
import unnamed.InfoBlockButtonClickListener;
import unnamed.RecallInfoBlockPresenter;
import unnamed.RecallPlugin;
import unnamed.RecallR;

public class RecallEuInfoBlock extends InfoBlock implements RecallInfoBlockPresenter.View {
    /**
     * The field initializer runs after the superclass constructor and inflates the layout into
     * this block; inflating with a root returns that root, so contentView is the block itself.
     */
    private final View contentView = LayoutInflater.from(getContext()).inflate(RecallR.layout.recall_info_block, this);
    private ActionButtonBar infoBlockButtons;
    private ProgressDialog progressDialog;
    private TextView recallTextView;

    public RecallInfoBlockPresenter presenter;

    private InfoBlockTwoLineHeader header;
    private TextView vinTextView;

    public RecallEuInfoBlock(Context context) {
        this(context, null);
    }

    public RecallEuInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecallPlugin.component.injectInfoBlock(this);
        this.presenter.view = this;
        // Child views are looked up here, after injection, and must be in place before the
        // presenter calls back into this view in the branches below.
        this.recallTextView = (TextView) this.contentView.findViewById(RecallR.id.recallTextView);
        this.vinTextView = (TextView) this.contentView.findViewById(RecallR.id.vinTextView);
        this.header = (InfoBlockTwoLineHeader) this.contentView.findViewById(RecallR.id.header);
        this.infoBlockButtons = (ActionButtonBar) findViewById(RecallR.id.infoBlockButtons);
        RecallInfoBlockPresenter presenter = this.presenter;
        // There are three outcomes. Connected with a vehicle shows the VIN and checks recalls.
        // Connected without a vehicle shows dashes and a check-again button. Offline refreshes
        // and shows the error dialog.
        if (presenter.regionEntitlement.isNetworkConnected()) {
            if (presenter.selectedVehicle.isPresent()) {
                presenter.view.setVinTextView(presenter.vinText());
                presenter.checkRecalls();
            } else {
                presenter.view.setHeaderText(RecallR.string.global_dynamic_dashes);
                presenter.view.setDataText(presenter.resourceUtil.getString(RecallR.string.global_dynamic_dashes));
                presenter.showCheckAgainButton();
            }
        } else {
            presenter.refresh();
            presenter.view.showError();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The dialog is dismissed before the superclass detach, so it does not stay open after the
        // view leaves its window.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void setButton(int colorResId, InfoBlockButtonClickListener listener, int stringResId) {
        // Adds a single coloured button per call, resolving the colour resource to a colour value
        // first. Earlier buttons stay until retry clears the bar.
        this.infoBlockButtons.addColoredButtons(getResources().getColor(colorResId), listener, new int[]{stringResId});
    }

    @Override
    public final void showRecallFound() {
        // The dialog is built once and reused. It cannot be dismissed by back or an outside touch,
        // so only showNoRecall or a detach closes it.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getContext());
            this.progressDialog.setMessage(getContext().getString(RecallR.string.global_dynamic_text_please_wait));
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    @Override
    public final void showNoRecall() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void setVinTextView(String vinText) {
        // The VIN is substituted into the localized label template with String.format.
        String label = String.format(getContext().getString(RecallR.string.recall_label_vin_checked), vinText);
        this.vinTextView.setText(label);
    }

    @Override
    public void setDataText(String recallText) {
        this.recallTextView.setText(recallText);
    }

    @Override
    public final void retry() {
        this.infoBlockButtons.clearButtons();
    }

    @Override
    public final void showLoading() {
        // Builds and shows a new dialog with the service error message and an OK button on each
        // call; no reference to the dialog is kept.
        Dialogs.createPositiveDialog(getContext(), getContext().getString(RecallR.string.global_dialog_mos_service_error), getContext().getString(RecallR.string.global_dialog_ok)).show();
    }

    @Override
    public void setHeaderIcon(int iconResId) {
        this.header.setIcon(iconResId);
    }

    @Override
    public void setHeaderColor(int colorResId) {
        // Expects a colour resource id, not a colour value; the id is resolved before it reaches
        // the header.
        this.header.setIconBackgroundColor(getResources().getColor(colorResId));
    }

    @Override
    public void setHeaderText(int textResId) {
        this.header.setHeaderBottomText(getContext().getString(textResId));
    }

    @Override
    public final void showError() {
        String errorMessage = getContext().getString(RecallR.string.label_error_705_2);
        // Like showLoading, this builds a new dialog on every call.
        Dialogs.createPositiveDialogWithListener(getContext(), errorMessage, getContext().getString(RecallR.string.global_dialog_ok), Dialogs.noOpListener).show();
    }
}
