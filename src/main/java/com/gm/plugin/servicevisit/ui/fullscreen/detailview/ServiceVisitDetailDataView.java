/*
 * Shows one service visit's details and relays the owner's choices. The constructor inflates the
 * layout, binds its views, gets the presenter by injection and makes itself the presenter's view;
 * from then on the presenter drives the screen through the show, hide and set methods. Button
 * setups remember which string resource ids mean order and decline, and infoBlockButtonClicked
 * matches a clicked id against them, or against the review label, to open the matching dialog.
 * Dialog buttons and checkboxes hand their choices to listeners built on the presenter, and the
 * order confirmation dialog is kept so its order button can be enabled later.
 */
package com.gm.plugin.servicevisit.ui.fullscreen.detailview;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.List;

import unnamed.AcceptSelectedClickListener;
import unnamed.ActionButtonBar;
import unnamed.AdditionalServicesAdapter;
import unnamed.DeclineAllClickListener;
import unnamed.FirstCheckboxClickListener;
import unnamed.InfoBlockButtonClickListener;
import unnamed.R;
import unnamed.ResetSelectionClickListener;
import unnamed.SelectedServicesAdapter;
import unnamed.ServiceVisitPlugin;
import unnamed.ServiceVisitPresenter3;
import unnamed.VideoPlayerCallback;

/**
 * The service-visit screen's details: dealership and advisor, vehicle, status message, promised
 * completion, and the extra work the dealer asks approval for. The owner selects items and orders
 * them, or declines all, through confirmation dialogs; videos and pictures of the work open in a
 * dialog.
 */
public class ServiceVisitDetailDataView extends RelativeLayout implements ServiceVisitPresenter3.ServiceVisitView, InfoBlockButtonClickListener {
    /**
     * Filled by the plugin component in the constructor; the refresh and every dialog listener
     * reach the presenter through this field.
     */
    public ServiceVisitPresenter3 presenter;
    private final View content;
    private final TextView titleText;
    private final TextView messageText;
    private final TextView delayedNotice;
    private final TextView dealerText;
    private final TextView advisorText;
    private final TextView streetAddressText;
    private final TextView cityStateCountryZipText;
    private final TextView phoneText;
    private final TextView yearMakeModelText;
    private final TextView visitDetailMessageText;
    private final TextView lastUpdatedText;
    private final TextView estimatedCompletionLabel;
    private final TextView estimatedCompletionText;
    private final RecyclerView lineItemsList;
    private final ActionButtonBar buttons;
    private final TextView mediaFallback;
    /**
     * String resource id of the order button: the bar labels the button with this string and
     * reports clicks with the same id, so showOrderButton and infoBlockButtonClicked both rely on
     * it matching the last button setup.
     */
    private int orderButtonResId;
    /**
     * Set to 0 by showSingleButton; Android resource ids are never 0, so no button added from a
     * resource id can match the decline branch until buttons are set up again.
     */
    private int declineButtonResId;
    /**
     * The latest order confirmation dialog; null until showOrderConfirmation first runs, and not
     * cleared when the dialog closes.
     */
    private AlertDialog confirmDialog;

    public ServiceVisitDetailDataView(Context context) {
        this(context, null);
    }

    public ServiceVisitDetailDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.service_visit_detail_data_view, this);
        content = findViewById(R.id.serviceVisitContent);
        titleText = (TextView) findViewById(R.id.serviceVisitTitle);
        messageText = (TextView) findViewById(R.id.serviceVisitMessage);
        delayedNotice = (TextView) findViewById(R.id.serviceVisitDelayedNotice);
        dealerText = (TextView) findViewById(R.id.serviceVisitDealer);
        advisorText = (TextView) findViewById(R.id.serviceVisitAdvisor);
        streetAddressText = (TextView) findViewById(R.id.serviceVisitStreetAddress);
        cityStateCountryZipText = (TextView) findViewById(R.id.serviceVisitCityStateCountryZip);
        phoneText = (TextView) findViewById(R.id.serviceVisitPhone);
        yearMakeModelText = (TextView) findViewById(R.id.serviceVisitYearMakeModel);
        visitDetailMessageText = (TextView) findViewById(R.id.serviceVisitDetailMessage);
        lastUpdatedText = (TextView) findViewById(R.id.serviceVisitLastUpdated);
        estimatedCompletionLabel = (TextView) findViewById(R.id.serviceVisitEstimatedCompletionLabel);
        estimatedCompletionText = (TextView) findViewById(R.id.serviceVisitEstimatedCompletion);
        lineItemsList = (RecyclerView) findViewById(R.id.serviceVisitLineItems);
        // A RecyclerView lays out no rows without a layout manager; this one stacks the line items
        // vertically.
        lineItemsList.setLayoutManager(new LinearLayoutManager(context));
        buttons = (ActionButtonBar) findViewById(R.id.serviceVisitButtons);
        mediaFallback = (TextView) findViewById(R.id.serviceVisitMediaFallback);
        // The plugin's component must exist, so this view is inflated only after the plugin was
        // created.
        ServiceVisitPlugin.component.inject(this);
        // Linked only after every view field is bound, so any show or set call the presenter makes
        // from now on finds its views.
        presenter.view = this;
    }

    /**
     * Only true loads: the visit is asked for by owner and vehicle until its tracking id is known.
     */
    public void setRefreshing(boolean refreshing) {
        // Passing false does nothing; no request is cancelled.
        if (!refreshing) {
            return;
        }
        ServiceVisitPresenter3 presenter = this.presenter;
        if (presenter.visitInfo == null) {
            presenter.dataSource.addListCallback(presenter.context.getUsername(), presenter.context.getVin(), presenter);
        } else {
            presenter.dataSource.addCallback(presenter.visitInfo.getVisitTrackingId(), presenter);
        }
        // Runs after whichever callback was added, in both branches.
        presenter.dataSource.scheduleSubmit();
    }

    @Override
    public final void showTitle(String title) {
        titleText.setText(title);
        // The title is made visible only here; nothing in this view hides it again.
        titleText.setVisibility(VISIBLE);
    }

    @Override
    public final void showContent() {
        // Showing content hides the inline message, delayed notice and media fallback, so notices
        // from an earlier state do not remain over fresh details.
        content.setVisibility(VISIBLE);
        messageText.setVisibility(GONE);
        delayedNotice.setVisibility(GONE);
        mediaFallback.setVisibility(GONE);
    }

    @Override
    public final void clearContent() {
        content.setVisibility(GONE);
        // Dropping the adapter turns refreshLineItems into a no-op until showLineItems sets a new
        // one.
        lineItemsList.setAdapter(null);
        lineItemsList.setVisibility(GONE);
    }

    @Override
    public final void showDelayedNotice() {
        // Stays visible until showContent hides it.
        delayedNotice.setVisibility(VISIBLE);
    }

    @Override
    public final void showMessage(String title, String message) {
        // A null listener on the OK button only dismisses the dialog.
        new AlertDialog.Builder(getContext()).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.global_dialog_ok, null).show();
    }

    @Override
    public final void showMessageResId(int msgResId) {
        // Unlike showMessage, this writes inline into the layout rather than into a dialog;
        // showContent hides it again.
        messageText.setText(msgResId);
        messageText.setVisibility(VISIBLE);
    }

    @Override
    public final void setupOrderAndDeclineButtons(int[] buttonResIds) {
        // The array needs at least two entries, order first and decline second; a shorter one
        // throws ArrayIndexOutOfBoundsException before the bar changes. The ids are kept because
        // clicks come back as these ids.
        orderButtonResId = buttonResIds[0];
        declineButtonResId = buttonResIds[1];
        // Clearing first makes a repeated setup replace the buttons instead of adding a second
        // pair.
        buttons.clearButtons();
        buttons.addActionButtons(this, buttonResIds);
    }

    /**
     * The buttons stay visible but inactive while no work waits for approval.
     */
    @Override
    public final void showOrderAndDeclineButtons(int firstBtnResId, int secondBtnResId) {
        setupOrderAndDeclineButtons(new int[]{firstBtnResId, secondBtnResId});
        buttons.disableAllButtons();
        buttons.setVisibility(VISIBLE);
    }

    @Override
    public final void showSelectionButtons(int orderButtonResId, int declineButtonResId) {
        setupOrderAndDeclineButtons(new int[]{orderButtonResId, declineButtonResId});
        buttons.enableAllButtons();
        buttons.setVisibility(VISIBLE);
    }

    @Override
    public final void showOrderButton() {
        // The bar finds the button by its label text, resolved from the remembered id; for example
        // after showSelectionButtons(a, b) this shows the button labelled with string a.
        buttons.setButtonVisible(getResources().getString(orderButtonResId), true);
    }

    @Override
    public final void hideOrderButton() {
        buttons.setButtonVisible(getResources().getString(orderButtonResId), false);
    }

    @Override
    public final void hideOrderButtons() {
        // Hides the whole bar; the remembered ids are left unchanged.
        buttons.setVisibility(GONE);
    }

    /**
     * One button in the given colour that opens the review of the work waiting for approval, whose
     * dialog has the order button; the bar has none for the selection to show or hide.
     */
    @Override
    public final void showSingleButton(int styleResId) {
        orderButtonResId = R.string.service_visit_button_order_selected_services;
        declineButtonResId = 0;
        buttons.clearButtons();
        // Clicks on this button come back with the review label's id, which infoBlockButtonClicked
        // matches by constant and routes to showReview.
        buttons.addColoredButtons(ContextCompat.getColor(getContext(), styleResId), this, R.string.service_visit_button_review_services);
        buttons.setVisibility(VISIBLE);
    }

    @Override
    public final void infoBlockButtonClicked(int buttonId) {
        // Order is tested first, so if the order and decline ids were equal the order confirmation
        // would win. Example: after showSelectionButtons(a, b), a click reporting a opens the
        // confirmation, and one reporting b asks whether to decline all.
        if (buttonId == orderButtonResId) {
            showOrderConfirmation();
        } else if (buttonId == declineButtonResId) {
            // Declining reaches the presenter only when the owner confirms; No just dismisses the
            // dialog.
            new AlertDialog.Builder(getContext()).setMessage(R.string.service_visit_label_decline_all_confirm)
                    .setPositiveButton(R.string.service_visit_button_decline_all, new DeclineAllClickListener(presenter))
                    .setNegativeButton(R.string.global_button_label_no, null).show();
        } else if (buttonId == R.string.service_visit_button_review_services) {
            // The review id is a fixed resource, so this branch works whatever ids the order and
            // decline slots hold.
            showReview();
        }
    }

    /**
     * The selected items with their prices, and two boxes the owner must check (the price is
     * accepted, the work is authorised) before ordering.
     */
    private void showOrderConfirmation() {
        // Inflated without a parent; the dialog takes the view through setView.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.service_visit_order_dialog, null, false);
        RecyclerView selected = (RecyclerView) dialogView.findViewById(R.id.selectedServices);
        selected.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list shows only the items the presenter's filter keeps from its line items, taken
        // once when the dialog opens.
        selected.setAdapter(new SelectedServicesAdapter(ServiceVisitPresenter3.filterSelectedItems(presenter.lineItems)));
        CheckBox firstBox = (CheckBox) dialogView.findViewById(R.id.confirmPriceCheckBox);
        CheckBox secondBox = (CheckBox) dialogView.findViewById(R.id.confirmAuthorizationCheckBox);
        // One listener serves both boxes and holds both of them, so a click on either can act on
        // the pair together.
        FirstCheckboxClickListener boxListener = new FirstCheckboxClickListener(presenter, firstBox, secondBox);
        firstBox.setOnClickListener(boxListener);
        secondBox.setOnClickListener(boxListener);
        // Kept in the field so setConfirmEnabledAddServicesConfirmationDialog can reach this
        // dialog's order button later.
        confirmDialog = new AlertDialog.Builder(getContext()).setView(dialogView)
                .setPositiveButton(R.string.service_visit_button_order_selected_services, new AcceptSelectedClickListener(presenter))
                .setNegativeButton(R.string.global_button_label_no, null).show();
        // Must come after show(), since an AlertDialog's getButton returns null before the dialog
        // is created; the order button thus starts disabled.
        setConfirmEnabledAddServicesConfirmationDialog(false);
    }

    /**
     * Every waiting item to pick from; ordering approves the picked ones and declines the rest.
     */
    private void showReview() {
        // Final so the click listener below can read it; labels, checked and items share indices,
        // so the which index picks from items directly.
        final List<ServiceVisitResponse.LineItems.Item> items = presenter.lineItems;
        // An empty list gives a dialog with no rows, only its three buttons.
        String[] labels = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).description;
            // Only items whose actionState is SELECTED start checked; calling equals on the
            // literal leaves a null actionState unchecked.
            checked[i] = "SELECTED".equals(items.get(i).actionState);
        }
        new AlertDialog.Builder(getContext()).setTitle(R.string.service_visit_button_review_services)
                .setMultiChoiceItems(labels, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Each toggle reaches the presenter at once, before any button is pressed;
                        // for example ticking row 2 calls selectItem(items.get(2)), and Cancel
                        // leaves the undoing to ResetSelectionClickListener.
                        if (isChecked) {
                            presenter.selectItem(items.get(which));
                        } else {
                            presenter.deselectItem(items.get(which));
                        }
                    }
                })
                .setPositiveButton(R.string.service_visit_button_order_selected_services, new AcceptSelectedClickListener(presenter))
                .setNegativeButton(R.string.service_visit_button_decline_all, new DeclineAllClickListener(presenter))
                .setNeutralButton(R.string.global_button_cancel, new ResetSelectionClickListener(presenter)).show();
    }

    @Override
    public final void setConfirmEnabledAddServicesConfirmationDialog(boolean enable) {
        // Does nothing before the first confirmation dialog; after that it changes the latest one,
        // whether or not it is still open.
        if (confirmDialog != null) {
            confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enable);
        }
    }

    @Override
    public final void refreshLineItems() {
        // No-op without an adapter, as after clearContent or before showLineItems; otherwise every
        // row is rebound from its current data.
        if (lineItemsList.getAdapter() != null) {
            lineItemsList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void showLineItemsWithCurrency(List<ServiceVisitResponse.LineItems.Item> items, String currencyCode, String regionCode) {
        // The region code is not used; only the currency code reaches the adapter.
        showLineItems(items, currencyCode);
    }

    @Override
    public final void showLineItems(List<ServiceVisitResponse.LineItems.Item> items, String currencyCode) {
        // Each call replaces any earlier adapter with a new one built from the items, the currency
        // code and the presenter.
        lineItemsList.setAdapter(new AdditionalServicesAdapter(items, currencyCode, presenter));
        lineItemsList.setVisibility(VISIBLE);
    }

    @Override
    public final void hideLineItems() {
        // Hides the list but keeps its adapter, so refreshLineItems still updates it.
        lineItemsList.setVisibility(GONE);
    }

    @Override
    public final void playVideo(String videoUrl, MediaPlayer.OnErrorListener errorListener) {
        // A new VideoView on each call, shown inside a dialog; playback errors go to the given
        // listener.
        VideoView videoView = new VideoView(getContext());
        videoView.setOnErrorListener(errorListener);
        videoView.setVideoURI(Uri.parse(videoUrl));
        new AlertDialog.Builder(getContext()).setView(videoView).setPositiveButton(R.string.global_dialog_ok, null).show();
        videoView.start();
    }

    @Override
    public final void playVideoWithCallbacks(String imageUrl, final VideoPlayerCallback callback) {
        // Loads imageUrl into a new WebView shown in a dialog and reports the outcome of the load
        // to the callback.
        WebView pictureView = new WebView(getContext());
        pictureView.setWebViewClient(new WebViewClient() {
            // Set by an error so that a later onPageFinished does not also report success for the
            // same load.
            private boolean failed;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!failed) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failed = true;
                callback.onError();
            }
        });
        // Loading starts before the dialog is built; the client above is already in place to
        // report the outcome.
        pictureView.loadUrl(imageUrl);
        new AlertDialog.Builder(getContext()).setView(pictureView).setPositiveButton(R.string.global_dialog_ok, null).show();
    }

    @Override
    public final void showVideoError() {
        // A dialog, unlike the inline fallback that showVideoFallback shows.
        new AlertDialog.Builder(getContext()).setMessage(R.string.service_visit_label_media_error)
                .setPositiveButton(R.string.global_dialog_ok, null).show();
    }

    @Override
    public final void showVideoContent() {
        mediaFallback.setVisibility(GONE);
    }

    @Override
    public final void showVideoFallback() {
        mediaFallback.setVisibility(VISIBLE);
    }

    @Override
    public final void setYearMakeModelText(String yearMakeModel) {
        yearMakeModelText.setText(yearMakeModel);
    }

    @Override
    public final void setVisitDetailMessageText(String visitDetailMessage) {
        visitDetailMessageText.setText(visitDetailMessage);
    }

    @Override
    public final void setStreetAddressText(String streetAddress) {
        streetAddressText.setText(streetAddress);
    }

    @Override
    public final void setEstimatedCompletionText(String completion) {
        estimatedCompletionText.setText(completion);
    }

    @Override
    public final void setEstimatedCompletionLabel(int resId) {
        // The label comes from a string resource, while the value beside it is text the presenter
        // supplies.
        estimatedCompletionLabel.setText(resId);
    }

    @Override
    public final void setCityStateCountryZipText(String cityStateCountryZip) {
        cityStateCountryZipText.setText(cityStateCountryZip);
    }

    @Override
    public final void setServiceAdvisorText(String serviceAdvisor) {
        advisorText.setText(serviceAdvisor);
    }

    @Override
    public final void setPhoneText(String phone) {
        phoneText.setText(phone);
    }

    @Override
    public final void setLastUpdatedText(String lastUpdated) {
        lastUpdatedText.setText(lastUpdated);
    }

    @Override
    public final void setDealerText(String dealer) {
        dealerText.setText(dealer);
    }
}
