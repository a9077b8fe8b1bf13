/*
 * A block that inflates its layout, gets its presenter injected, registers with it, and connects
 * the see-all button to it. Unlike the POI offers block it fetches nothing on attach. The owner
 * must call initializeFeaturedOffers to start and onPause to stop. The presenter answers through
 * showOffers or showNoOffers, and an offer tap goes back to it.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;

import java.util.List;

/**
 * The home screen's block of the offers featured near the user, with a button to all the
 * sponsored offers.
 */
public class FeaturedOfferInfoBlock extends InfoBlock implements FeaturedOfferInfoBlockPresenter.View {
    FeaturedOfferInfoBlockPresenter presenter;

    private final OfferRecyclerView offerRecyclerView;
    private final TextView noOffers;

    public FeaturedOfferInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.featured_offer_info_block, this);
        offerRecyclerView = (OfferRecyclerView) findViewById(R.id.offer_recycler_view);
        noOffers = (TextView) findViewById(R.id.no_results_message);
        // Injection must come before setView and before the see-all listener, both of which use
        // presenter.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
        findViewById(R.id.featured_offers_see_all_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onSeeAllClicked();
            }
        });
    }

    /** Shows the featured offers near the user, fetching them for where the phone is. */
    public void initializeFeaturedOffers() {
        presenter.initialize();
    }

    public void onPause() {
        // Clears the presenter from the location finder and cancels its fetch, so it should
        // balance each initializeFeaturedOffers call.
        presenter.onPause();
    }

    @Override
    public void showOffers(List<Offer> offers) {
        // Hides a message left by an earlier empty or failed result.
        noOffers.setVisibility(GONE);
        offerRecyclerView.setOffers(offers, "home", new OfferRecyclerView.OnOfferClickListener() {
            @Override
            public void onOfferClicked(Offer offer, int index) {
                presenter.onOfferClicked(offer);
            }
        });
    }

    @Override
    public void showNoOffers() {
        noOffers.setVisibility(VISIBLE);
    }
}
