/*
 * Screen for one category, showing its offers and its places in two lists above a no-results
 * message. The fragment finds its views in onCreateView, gets its presenter by injection in
 * onActivityCreated and registers itself as the presenter's view. From then on it forwards resume,
 * stop and destroy to the presenter. The presenter calls back to set the title, fill the lists and
 * toggle the spinner, and the fragment routes list taps back to it.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;
import com.gm.plugin.atyourservice.ui.fullscreen.PoiRecyclerView;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import java.util.List;

import unnamed.BackPressHandler;

/**
 * The offers and places of a category near the user.
 */
public class SponsoredCategoriesFragment extends NoResultsMessageViewFragment implements SponsoredCategoriesFragmentPresenter.View, BackPressHandler {
    /**
     * Set by injection in onActivityCreated, so it is null in onCreateView and in any callback
     * that comes earlier.
     */
    SponsoredCategoriesFragmentPresenter presenter;
    ProgressDialogUtil progressDialogUtil;
    private GeminiHeader header;
    private OfferRecyclerView offerRecyclerView;
    private PoiRecyclerView poiRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsored_categories, container, false);
        header = (GeminiHeader) view.findViewById(R.id.header);
        offerRecyclerView = (OfferRecyclerView) view.findViewById(R.id.offer_recycler_view);
        poiRecyclerView = (PoiRecyclerView) view.findViewById(R.id.poi_recycler_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before setView, which uses the presenter it assigns.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter starts the category load here, on every resume, after super has run.
        presenter.onResume();
    }

    @Override
    public void onStop() {
        // The presenter stops location updates and hides the spinner before the fragment itself
        // stops.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Dropping the view references lets the destroyed views be collected; presenter calls that
        // arrive after this would reach null fields.
        header = null;
        offerRecyclerView = null;
        poiRecyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The guard covers a fragment destroyed before onActivityCreated injected a presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setTitle(String title) {
        header.setTitle(title);
    }

    @Override
    public void showOffers(List<Offer> offers) {
        // The list's row index is ignored; the presenter only needs the offer itself.
        offerRecyclerView.setOffers(offers, presenter.getSource(), new OfferRecyclerView.OnOfferClickListener() {
            @Override
            public void onOfferClicked(Offer offer, int index) {
                presenter.onOfferClicked(offer);
            }
        });
    }

    @Override
    public void showPois(List<POI> pois) {
        // The presenter's source tags the impressions of both lists with the same screen name.
        poiRecyclerView.setPois(pois, presenter.getSource(), new PoiRecyclerView.OnPoiClickListener() {
            @Override
            public void onPoiClicked(POI poi) {
                presenter.onPoiClicked(poi);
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

    @Override
    public boolean onBackPressed() {
        // Only the press is tracked; returning false means this fragment does no navigation of its
        // own on back.
        presenter.trackBackPress();
        return false;
    }
}
