/*
 * Shows the featured merchants in a list and hands taps back to its presenter. The layout is
 * inflated and the list view found in onCreateView, but the presenter field is only filled later,
 * in onActivityCreated, after which the fragment registers itself as the presenter's view. Each
 * onResume asks the presenter to fill the screen; the presenter calls showMerchants, whose row
 * listener sends the tapped merchant to onMerchantClicked.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;

import java.util.List;

/**
 * All the merchants the offer service features.
 */
public class SponsoredMerchantsFragment extends NoResultsMessageViewFragment implements SponsoredMerchantsFragmentPresenter.View {
    /**
     * Left package-private because the members injector in this package assigns it directly; it
     * stays null until onActivityCreated runs the injection.
     */
    SponsoredMerchantsFragmentPresenter presenter;
    private SponsoredMerchantsRecyclerView merchantsRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsored_merchants, container, false);
        merchantsRecyclerView = (SponsoredMerchantsRecyclerView) view.findViewById(R.id.merchants_recycler_view);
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
    public void onDestroyView() {
        // Cleared so the fragment holds no view once its view is gone; a showMerchants call after
        // this point would throw a NullPointerException.
        merchantsRecyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void showMerchants(List<Merchant> merchants) {
        merchantsRecyclerView.setMerchants(merchants, new SponsoredMerchantsRecyclerView.OnMerchantClickListener() {
            @Override
            public void onMerchantClicked(Merchant merchant) {
                presenter.onMerchantClicked(merchant);
            }
        });
    }
}
