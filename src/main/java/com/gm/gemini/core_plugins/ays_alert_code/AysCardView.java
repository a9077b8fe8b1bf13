package com.gm.gemini.core_plugins.ays_alert_code;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

import unnamed.AysAlertCardPlugin;
import unnamed.AysCardViewPresenter;
import unnamed.OfferTracker;
import unnamed.Picasso;
import unnamed.R;

/**
 * The dashboard card of an offer alert: the merchant's logo and name, the offer and a featured
 * badge. Tapping it opens the offer; its close button hides the card and drops the alert.
 */
public class AysCardView extends DashboardCardView implements AysCardViewPresenter.CardView2 {
    /** Route that opens the offer of an alert; the offer id goes in its "offerId" argument. */
    public static final String SMART_ALERT_DETAIL_ROUTE = "atyourservice/smartAlertDetail";

    public AysCardViewPresenter presenter;

    private final View offerContent;
    private final ImageView merchantIcon;
    private final TextView merchantName;
    private final TextView offerText;
    private final View featuredBadge;

    public AysCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ays_card_view, this);
        offerContent = findViewById(R.id.ays_card_offer);
        merchantIcon = (ImageView) findViewById(R.id.ays_card_merchant_icon);
        merchantName = (TextView) findViewById(R.id.ays_card_merchant_name);
        offerText = (TextView) findViewById(R.id.ays_card_offer_text);
        featuredBadge = findViewById(R.id.ays_card_featured_badge);
        AysAlertCardPlugin.component.injectCardView(this);
        presenter.view = this;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openOffer();
            }
        });
        findViewById(R.id.ays_card_close_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    public AysCardViewPresenter getAysCardViewPresenter() {
        return presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter.offerId != null) {
            showOfferCard();
        }
    }

    /** Reports the tap and opens the bound offer. */
    private void openOffer() {
        if (presenter.offerId == null) {
            return;
        }
        OfferTracker offerTracker = presenter.offerTracker;
        offerTracker.eventBus.post(offerTracker.buildTracking("click", OfferTracker.getItemType(presenter.featured), presenter.offerId));
        Bundle arguments = new Bundle();
        arguments.putString("offerId", presenter.offerId);
        presenter.router.navigateTo(SMART_ALERT_DETAIL_ROUTE, arguments);
    }

    /** Hides the card until the main screen comes back and drops the alert it showed. */
    private void close() {
        presenter.cardVisibility.hide(presenter.smartAlertController.getActiveAlert());
        View card = getParent() instanceof View ? (View) getParent() : this;
        card.setVisibility(GONE);
    }

    @Override
    public void showOfferCard() {
        offerContent.setVisibility(VISIBLE);
    }

    @Override
    public void showFeaturedBadge() {
        featuredBadge.setVisibility(VISIBLE);
    }

    @Override
    public void setMerchantIcon(String url) {
        Picasso.with(getContext()).load(url, merchantIcon);
    }

    @Override
    public void setMerchantName(String name) {
        merchantName.setText(name);
    }

    @Override
    public void setOfferText(String text) {
        offerText.setText(text);
    }
}
