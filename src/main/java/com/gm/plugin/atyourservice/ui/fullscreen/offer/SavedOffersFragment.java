/*
 * Shows the offers the user saved and forwards lifecycle events, row taps and back presses to its
 * presenter. Views are found in onCreateView. The presenter and the spinner helper are injected in
 * onActivityCreated, after which the fragment registers as the presenter's view. The presenter
 * starts its work in onResume and is told of onStop and onDestroy, and it drives the screen
 * through the offer list and the non-blocking spinner.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.OfferRecyclerView;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import java.util.List;

import unnamed.BackPressHandler;

/**
 * The offers the user saved.
 */
public class SavedOffersFragment extends NoResultsMessageViewFragment implements SavedOffersFragmentPresenter.View, BackPressHandler {
    SavedOffersFragmentPresenter presenter;
    ProgressDialogUtil progressDialogUtil;
    private OfferRecyclerView offerRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_offers, container, false);
        offerRecyclerView = (OfferRecyclerView) view.findViewById(R.id.offer_recycler_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onStop() {
        // This runs before super.onStop, and the presenter's own onStop calls back into
        // hideProgressDialog, so a spinner that is still showing is dismissed when the screen
        // stops.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        offerRecyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // presenter is set only once onActivityCreated has injected it, so a fragment destroyed
        // before then skips this call.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showOffers(List<Offer> offers) {
        // The row listener drops the index, so saved-offer taps are handled by the offer alone.
        offerRecyclerView.setOffers(offers, presenter.getSource(), new OfferRecyclerView.OnOfferClickListener() {
            @Override
            public void onOfferClicked(Offer offer, int index) {
                presenter.onOfferRowClicked(offer);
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
        presenter.trackBackPress();
        return false;
    }
}
