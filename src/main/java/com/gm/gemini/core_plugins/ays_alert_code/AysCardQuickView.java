/*
 * Quick view shown under the offer alert card, holding the offer's text and a button that opens
 * the offer. Its presenter is injected in onFinishInflate, so it is unset while the constructor
 * runs. The click listener therefore reads the presenter only when tapped. When attached to a
 * window, the view copies the text of the presenter's offer, if one is bound. A tap posts a click
 * tracking event and then navigates to the offer detail route with the offer id.
 */
package com.gm.gemini.core_plugins.ays_alert_code;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AysAlertCardPlugin;
import unnamed.OfferTracker;
import unnamed.QuickViewPresenter;
import unnamed.R;

/**
 * The quick view under the offer alert card: the offer's text and a button that opens it.
 */
public class AysCardQuickView extends RelativeLayout {
    public QuickViewPresenter presenter;

    private final TextView offerText;

    public AysCardQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ays_card_quick_view, this);
        offerText = (TextView) findViewById(R.id.ays_quick_view_offer_text);
        findViewById(R.id.ays_quick_view_open_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openOffer();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection runs after inflation, so any code using presenter must run later than this.
        AysAlertCardPlugin.component.injectQuickView(this);
    }

    public QuickViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no bound offer, the text keeps whatever the layout gave it.
        if (presenter.offer != null) {
            offerText.setText(presenter.offer.offerText);
        }
    }

    /** Reports the tap and opens the bound offer. */
    private void openOffer() {
        if (presenter.offer == null) {
            return;
        }
        OfferTracker offerTracker = presenter.offerTracker;
        // The tracking item type comes from the offer's featured flag, and the event is posted
        // before navigation starts.
        offerTracker.eventBus.post(offerTracker.buildTracking("click", OfferTracker.getItemType(presenter.offer.featured), presenter.offer.offerId));
        Bundle arguments = new Bundle();
        arguments.putString("offerId", presenter.offer.offerId);
        presenter.router.navigateTo(AysCardView.SMART_ALERT_DETAIL_ROUTE, arguments);
    }
}
