/*
 * Binds the offer detail layout to OfferDetailInfoBlockPresenter as its View. The constructor
 * inflates the layout, finds the child views, injects the dependencies and registers the block
 * with the presenter. After that, attaching to and detaching from the window drive the presenter's
 * showOffer and onDetached. Taps on the location, save and link buttons go to the presenter, which
 * calls the setters here to update the widgets. The links map ties each link button's label to the
 * address and package that came with it, so a tap can be resolved from the label alone.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.onstar.remote.offers.sdk.api.model.MoreInformationItem;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Dialogs;
import unnamed.InfoBlockButtonListener;
import unnamed.Picasso;

/**
 * The offer's main block: picture, title, merchant, nearest place with a button to all its
 * places, the save button, the buttons of the offer's links and the table of more information.
 * It shows the offer whose details are open when it is attached.
 */
public class OfferDetailInfoBlock extends InfoBlock implements OfferDetailInfoBlockPresenter.View, InfoBlockButtonListener {
    /**
     * These three fields are set by the component's inject call in the constructor and are null
     * before it, so nothing may use them earlier.
     */
    OfferDetailInfoBlockPresenter presenter;
    Picasso picasso;
    ProgressDialogUtil progressDialogUtil;

    private final ImageView image;
    private final TextView title;
    private final TextView merchantName;
    private final View nearbyLocation;
    private final TextView nearbyLocationName;
    private final TextView nearbyLocationDistance;
    private final Button findLocationButton;
    private final Button saveButton;
    private final VerticalInfoBlockButtons deepLinkButtons;
    private final MoreInfoTable moreInfoTable;
    /** The link address and app package of each link button, by its label. */
    private final Map<String, String[]> links = new HashMap<>();

    public OfferDetailInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.offer_detail_info_block, this);
        image = (ImageView) findViewById(R.id.offer_image);
        title = (TextView) findViewById(R.id.offer_title);
        merchantName = (TextView) findViewById(R.id.offer_merchant_name);
        nearbyLocation = findViewById(R.id.offer_nearby_location);
        nearbyLocationName = (TextView) findViewById(R.id.offer_nearby_location_name);
        nearbyLocationDistance = (TextView) findViewById(R.id.offer_nearby_location_distance);
        findLocationButton = (Button) findViewById(R.id.offer_find_location_button);
        saveButton = (Button) findViewById(R.id.offer_save_button);
        deepLinkButtons = (VerticalInfoBlockButtons) findViewById(R.id.offer_deep_link_buttons);
        moreInfoTable = (MoreInfoTable) findViewById(R.id.offer_more_info_table);
        // Injection must come before presenter.setView and the click listeners, because both use
        // the presenter field that it sets.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
        findLocationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFindLocationClicked();
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSaveClicked();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a block that is attached again reads the current offer anew.
        presenter.showOffer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the presenter's pending work first. A cancelled save never reaches the callback
        // that hides the spinner, so the spinner is hidden here instead.
        presenter.onDetached();
        progressDialogUtil.hide();
        super.onDetachedFromWindow();
    }

    @Override
    public void setImage(String url) {
        picasso.load(url, image);
    }

    @Override
    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void setMerchantName(String text) {
        merchantName.setText(text);
    }

    @Override
    public void setNearbyLocation(String name, String distance) {
        // Made visible here because hideNearbyLocation may have set it GONE for an earlier offer.
        nearbyLocation.setVisibility(VISIBLE);
        nearbyLocationName.setText(name);
        nearbyLocationDistance.setText(distance);
    }

    @Override
    public void hideNearbyLocation() {
        nearbyLocation.setVisibility(GONE);
    }

    @Override
    public void hideFindLocationButton() {
        findLocationButton.setVisibility(GONE);
    }

    @Override
    public void setSaved(boolean saved) {
        // The label says what a tap will do: remove when the offer is already saved, save
        // otherwise.
        saveButton.setText(saved ? R.string.ays_button_label_remove_saved_offer : R.string.ays_button_label_save_offer);
    }

    @Override
    public void clearDynamicButtons() {
        // Clearing the map together with the buttons stops labels of an earlier offer from
        // resolving to its links.
        links.clear();
        deepLinkButtons.clearButtons();
    }

    @Override
    public void addDynamicButton(String linkText, String linkUri, String packageName) {
        // Keyed by label, so a label added twice keeps only the last link's address and package;
        // index 0 holds the address and index 1 the package.
        links.put(linkText, new String[] {linkUri, packageName});
        deepLinkButtons.addButton(this, linkText);
    }

    /** A link button was pressed: its link is followed. */
    @Override
    public void infoBlockButtonClicked(String label) {
        // A label with no entry in the map is ignored.
        String[] link = links.get(label);
        if (link != null) {
            presenter.onDynamicButtonClick(link[0], link[1]);
        }
    }

    @Override
    public void setMoreInformation(List<MoreInformationItem> items) {
        // Shown here; the presenter only calls this with a non-empty list.
        moreInfoTable.setVisibility(VISIBLE);
        moreInfoTable.setItems(items);
    }

    @Override
    public void confirmPhoneCall(final String phoneNumber) {
        // The number is captured so that confirming the dialog hands the same number back to the
        // presenter, which places the call.
        Dialogs.showDialConfirmDialog(getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onPhoneCallConfirmed(phoneNumber);
            }
        });
    }

    @Override
    public void showProgressDialog() {
        progressDialogUtil.showNonBlockingSpinner();
    }

    @Override
    public void hideProgressDialog() {
        progressDialogUtil.hide();
    }
}
