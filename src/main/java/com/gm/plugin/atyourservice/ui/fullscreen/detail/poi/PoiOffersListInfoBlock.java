/*
 * A view block that inflates its layout, gets its presenter injected, registers itself as the
 * presenter's view, starts the offer fetch on attach and cancels it on detach. The presenter
 * answers through showOffers or showNoOffers. A tap on an offer goes back to the presenter, which
 * records it and navigates.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;

import java.util.List;

/**
 * The offers of the place picked last, fetched when the block is attached.
 */
public class PoiOffersListInfoBlock extends InfoBlock implements PoiOffersListInfoBlockPresenter.View {
    /**
     * Assigned by the members injector, which sets the field directly, so it is not private and
     * stays null until the constructor's inject call.
     */
    PoiOffersListInfoBlockPresenter presenter;

    private final OfferRecyclerView offerRecyclerView;
    private final TextView noOffers;

    public PoiOffersListInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.poi_offers_list_info_block, this);
        offerRecyclerView = (OfferRecyclerView) findViewById(R.id.offer_recycler_view);
        noOffers = (TextView) findViewById(R.id.no_results_message);
        // Injection must come after the views are found and before setView, because presenter is
        // null until it runs.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a fresh fetch for the place held in AysDataHelper; if no place is
        // held, the presenter returns without fetching.
        presenter.loadOffers();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The subscription is cancelled before the view leaves the window, so a late result cannot
        // reach a detached block.
        presenter.onDetached();
        super.onDetachedFromWindow();
    }

    @Override
    public void showOffers(List<Offer> offers) {
        // Hides the message that an earlier empty or failed fetch may have shown.
        noOffers.setVisibility(GONE);
        offerRecyclerView.setOffers(offers, "poi_detail", new OfferRecyclerView.OnOfferClickListener() {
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
