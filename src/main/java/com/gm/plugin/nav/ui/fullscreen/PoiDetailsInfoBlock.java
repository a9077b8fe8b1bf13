/*
 * Shows a point of interest's header, an optional call button, an optional charging usage line and
 * the send-to-navigation buttons, as the view side of SendNavPresenter3. The constructor inflates
 * the layout, finds the child views, gets the presenter injected and only then registers itself
 * with setView, since setView needs the injected presenter. setPoi only passes the POI to the
 * presenter's formatPhoneFromPlace. The show methods here are the callbacks through which the
 * presenter fills the header, the call button and the send buttons.
 */
package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;
import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;
import com.gm.onstar.fenvovel.pojo.POI;

import unnamed.NavPlugin;
import unnamed.NavR;
import unnamed.SendNavPresenter3;

/**
 * The details of a point of interest: its name and address, a button to call it, who may charge
 * there (for charging stations) and the buttons that send it to the vehicle or the phone's
 * navigation.
 */
public class PoiDetailsInfoBlock extends InfoBlock implements SendNavPresenter3.SendNavView {
    public SendNavPresenter3 presenter;
    public final InfoBlockTwoLineHeader infoBlock;
    public final SendNavButtons sendNavButtons;
    private final TextView usageText;
    private final TextView callButton;

    public PoiDetailsInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(NavR.layout.poi_details_info_block, this);
        infoBlock = (InfoBlockTwoLineHeader) findViewById(NavR.id.poi_details_header);
        usageText = (TextView) findViewById(NavR.id.poi_details_usage_text);
        callButton = (TextView) findViewById(NavR.id.poi_details_call_button);
        sendNavButtons = (SendNavButtons) findViewById(NavR.id.poi_details_send_buttons);
        NavPlugin.component.injectPoiDetailsInfoBlock(this);
        presenter.setView(this);
    }

    public void setPoi(POI poi) {
        presenter.formatPhoneFromPlace(poi);
    }

    public void setChargingStationUsageText(int usageTextResId) {
        // Visibility is switched on here, and this class never switches it off again.
        usageText.setVisibility(View.VISIBLE);
        usageText.setText(usageTextResId);
    }

    @Override
    public void showTitle(String title) {
        infoBlock.setHeaderTopText(title);
    }

    @Override
    public void showSubtitle(String subtitle, String cdSubtitle) {
        infoBlock.setHeaderBottomText(subtitle);
        infoBlock.setHeaderBottomTextContentDescription(cdSubtitle);
    }

    @Override
    public void showCallButton(final String phoneNumber, String spokenSubtitle) {
        callButton.setVisibility(View.VISIBLE);
        // The text and the content description use the same format string: the visible text gets
        // the formatted number and the spoken one gets spokenSubtitle, so screen readers read the
        // form meant for speech.
        callButton.setText(getContext().getString(NavR.string.button_label_call_location, phoneNumber));
        callButton.setContentDescription(getContext().getString(NavR.string.button_label_call_location, spokenSubtitle));
        callButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the displayed phoneNumber captured when the button was set up and
                // hands it back to the presenter to place the call.
                presenter.callNumber(phoneNumber);
            }
        });
    }

    @Override
    public void showSendButtons(POI poi, String messageToTurnByTurn, SendNavButtons.ButtonClickListener listener) {
        // The POI, the turn-by-turn message and the listener are passed unchanged to
        // SendNavButtons.
        sendNavButtons.sendDestination(poi, messageToTurnByTurn, listener);
    }

    /** A destination went to the vehicle: the buttons now show the command in progress. */
    @Override
    public void onInDash() {
        sendNavButtons.presenter.updateButtons(false);
    }

    @Override
    public void onTurnByTurn() {
        // Same update as onInDash, so a turn-by-turn send leaves the buttons in the same state as
        // a send to the vehicle.
        sendNavButtons.presenter.updateButtons(false);
    }
}
