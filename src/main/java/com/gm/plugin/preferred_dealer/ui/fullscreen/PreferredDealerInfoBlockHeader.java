/*
 * Builds a dealer header block from an inflated child layout that holds name, address and phone
 * text views with their titles. The constructor finds those views, then reads two styled
 * attributes for the dealer name title and the dealer name. Every setter here goes through a
 * hide-on-empty rule, so a missing value removes its view from layout instead of leaving a blank
 * line. The address and phone views are public and have no setter in this class; callers can fill
 * them through setTextOrHideWithDescription.
 */
package com.gm.plugin.preferred_dealer.ui.fullscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.InfoBlockHeaderLayout;
import unnamed.PreferredDealerR;

public class PreferredDealerInfoBlockHeader extends InfoBlockHeaderLayout {
    public TextView dealerAddress;
    public TextView dealerAddressLine2;
    private TextView dealerAddressTitle;
    private TextView dealerName;
    private TextView dealerNameTitle;
    public TextView dealerPhone;
    private TextView dealerPhoneTitle;

    public PreferredDealerInfoBlockHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferredDealerInfoBlockHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with attachToRoot false returns the child layout itself, which addView then
        // adds once; every view is looked up on that child.
        LinearLayout topLineLayout = (LinearLayout) LayoutInflater.from(context).inflate(PreferredDealerR.layout.preferred_dealer_info_block_header, this, false);
        addView(topLineLayout);
        this.dealerAddressTitle = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerAddressTitleTextView);
        this.dealerAddressLine2 = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerAddressLine2TextView);
        this.dealerPhoneTitle = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerPhoneTitleTextView);
        this.dealerNameTitle = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerNameTitleTextView);
        this.dealerAddress = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerAddressTextView);
        this.dealerPhone = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerPhoneTextView);
        this.dealerName = (TextView) topLineLayout.findViewById(PreferredDealerR.id.dealerNameTextView);
        // Attributes must be applied after the fields are assigned, because the setters write into
        // those views.
        setAttributes(attrs);
    }

    private void setAttributes(AttributeSet attrs) {
        // The TypedArray is recycled right after both reads and must not be used after that. A
        // missing attribute yields null, which hides the matching view.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, PreferredDealerR.styleable.InfoBlockTwoLineHeader, 0, 0);
        setDealerNameTitleTextView(typedArray);
        setDealerNameTextView(typedArray);
        typedArray.recycle();
    }

    private void setDealerNameTitleTextView(TypedArray typedArray) {
        setDealerNameTitle(typedArray.getString(PreferredDealerR.styleable.InfoBlockTwoLineHeader_header_top_text));
    }

    private void setDealerNameTextView(TypedArray typedArray) {
        setDealerName(typedArray.getString(PreferredDealerR.styleable.InfoBlockTwoLineHeader_header_bottom_text));
    }

    public void setDealerNameTitle(CharSequence text) {
        setTextOrHide(this.dealerNameTitle, text);
    }

    public void setDealerName(CharSequence text) {
        setTextOrHide(this.dealerName, text);
    }

    public void setDealerAddressTitle(CharSequence text) {
        setTextOrHide(this.dealerAddressTitle, text);
    }

    public void setDealerPhoneTitle(CharSequence text) {
        setTextOrHide(this.dealerPhoneTitle, text);
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        // Null and zero-length text both set GONE; any later non-empty text makes the view VISIBLE
        // again.
        if (text == null || text.length() <= 0) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        view.setText(text);
    }

    public static void setTextOrHideWithDescription(TextView view, CharSequence text, CharSequence contentDescription) {
        if (text == null || text.length() <= 0) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        view.setText(text);
        // The description is set only when the view is shown; a hidden view keeps whatever
        // description it had before.
        view.setContentDescription(contentDescription);
    }
}
