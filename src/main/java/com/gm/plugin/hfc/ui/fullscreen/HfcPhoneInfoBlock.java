/*
 * Full-screen info block that shows the vehicle phone number in a two-line header, fed by an
 * injected HfcPhoneInfoPresenter. The number is read again on every attach. It is set as the
 * visible text and, in the form returned by AccessibilityAnnouncer.spaceDigits, as the header's
 * content description.
 */
package com.gm.plugin.hfc.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import unnamed.AccessibilityAnnouncer;
import unnamed.HfcDashboardCard;
import unnamed.HfcPhoneInfoPresenter;
import unnamed.HfcResources;

public class HfcPhoneInfoBlock extends InfoBlock implements HfcPhoneInfoPresenter.View {
    public HfcPhoneInfoPresenter presenter;
    InfoBlockTwoLineHeader header;

    public HfcPhoneInfoBlock(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(HfcResources.layout.hfc_phone_info_block, this);
        // setPhoneNumber writes into this header, so the lookup must succeed before the presenter
        // pushes a number on attach.
        header = (InfoBlockTwoLineHeader) findViewById(HfcResources.id.hfc_phone_block_header);
        setOrientation(1);
        HfcDashboardCard.injector.inject(this);
        presenter.view = this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            HfcPhoneInfoPresenter hfcPhoneInfoPresenter = presenter;
            String vehiclePhoneNumber = hfcPhoneInfoPresenter.vehicleInfo.getVehiclePhoneNumber();
            hfcPhoneInfoPresenter.view.setPhoneNumber(vehiclePhoneNumber, AccessibilityAnnouncer.spaceDigits(vehiclePhoneNumber));
        }
    }

    @Override
    public final void setPhoneNumber(String str, String str2) {
        header.setHeaderBottomText(str);
        // str2 becomes the content description that accessibility services read in place of the
        // displayed number.
        header.setHeaderBottomTextContentDescription(str2);
    }
}
