/*
 * Displays one place inside an info block and forwards its button presses to
 * PoiDetailInfoBlockPresenter. The constructor inflates the layout, finds its views, gets its
 * presenter, image loader and spinner injected, and wires the phone, directions and favourite
 * buttons. Each attach makes the presenter read and show the place picked last. Each detach
 * cancels the presenter's pending requests and hides the spinner. Link buttons are kept in a
 * label-to-link map: the presenter fills it through clearDynamicButtons and addDynamicButton, and
 * button clicks read it back.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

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
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.Dialogs;
import unnamed.InfoBlockButtonListener;
import unnamed.Picasso;

/**
 * A place's main block: logo, name, address, distance, phone number, directions, the favourite
 * button and the place's link buttons. It shows the place picked last when it is attached.
 */
public class PoiDetailInfoBlock extends InfoBlock implements PoiDetailInfoBlockPresenter.View, InfoBlockButtonListener {
    /**
     * Set by injection in the constructor, together with picasso and progressDialogUtil; all three
     * are null before that.
     */
    PoiDetailInfoBlockPresenter presenter;
    Picasso picasso;
    ProgressDialogUtil progressDialogUtil;

    private final ImageView image;
    private final TextView name;
    private final TextView address;
    private final TextView distance;
    private final Button phoneButton;
    private final Button directionsButton;
    private final Button favoriteButton;
    private final VerticalInfoBlockButtons deepLinkButtons;
    /** The link address and app package of each link button, by its label. */
    private final Map<String, String[]> links = new HashMap<>();

    public PoiDetailInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.poi_detail_info_block, this);
        image = (ImageView) findViewById(R.id.poi_image);
        name = (TextView) findViewById(R.id.poi_name);
        address = (TextView) findViewById(R.id.poi_address);
        distance = (TextView) findViewById(R.id.poi_distance);
        phoneButton = (Button) findViewById(R.id.poi_phone_button);
        directionsButton = (Button) findViewById(R.id.poi_directions_button);
        favoriteButton = (Button) findViewById(R.id.poi_favorite_button);
        deepLinkButtons = (VerticalInfoBlockButtons) findViewById(R.id.poi_deep_link_buttons);
        // Injection must come before setView and before any click can reach the listeners below,
        // since both use the presenter field.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
        phoneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onPhoneNumberClicked();
            }
        });
        directionsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onDirectionsClicked();
            }
        });
        favoriteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFavoriteClicked();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a block attached again shows whichever place was picked last at
        // that time.
        presenter.showPoi();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling first stops a late favourite or profile result from updating the view after
        // it has left the window. The spinner is then hidden in case a favourite request was still
        // running.
        presenter.onDetached();
        progressDialogUtil.hide();
        super.onDetachedFromWindow();
    }

    @Override
    public void setImage(String url) {
        picasso.load(url, image);
    }

    @Override
    public void setName(String text) {
        name.setText(text);
    }

    @Override
    public void setAddress(String text) {
        address.setText(text);
    }

    @Override
    public void setDistance(String text) {
        distance.setText(text);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        phoneButton.setText(phoneNumber);
        phoneButton.setVisibility(VISIBLE);
    }

    @Override
    public void showDirectionsButton() {
        directionsButton.setVisibility(VISIBLE);
    }

    @Override
    public void setFavorite(boolean favorite) {
        // True offers removing the favourite; false offers adding it.
        favoriteButton.setText(favorite ? R.string.ays_button_label_remove_favorite : R.string.ays_button_label_add_favorite);
    }

    @Override
    public void clearDynamicButtons() {
        // Clearing the map along with the buttons keeps a stale label from following a previous
        // place's link.
        links.clear();
        deepLinkButtons.clearButtons();
    }

    @Override
    public void addDynamicButton(String linkText, String linkUri, String packageName) {
        // Index 0 holds the link address and index 1 the package name. A repeated label keeps only
        // the last pair, so every button with that label follows it.
        links.put(linkText, new String[] {linkUri, packageName});
        deepLinkButtons.addButton(this, linkText);
    }

    /** A link button was pressed: its link is followed. */
    @Override
    public void infoBlockButtonClicked(String label) {
        String[] link = links.get(label);
        // A label with no stored link, for example after clearDynamicButtons, is ignored.
        if (link != null) {
            presenter.onDynamicButtonClick(link[0], link[1]);
        }
    }

    @Override
    public void confirmPhoneCall(final String phoneNumber) {
        Dialogs.showDialConfirmDialog(getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // phoneNumber is final so this listener can capture it; the call is placed only
                // from this callback.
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
