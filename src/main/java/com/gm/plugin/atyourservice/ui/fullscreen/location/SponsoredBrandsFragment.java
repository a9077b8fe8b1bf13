/*
 * Screen listing the sponsored points of interest of one offer or merchant, acting as the passive
 * view of SponsoredBrandsFragmentPresenter. onCreateView finds the header and the list.
 * onActivityCreated gets the fields injected and registers the fragment with the presenter.
 * Resume, stop and destroy are forwarded so the presenter can start and stop its location request
 * and fetch. The presenter sets the header title, fills the list and toggles the spinner, and row
 * taps go back to the presenter.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageViewFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.PoiRecyclerView;
import com.gm.plugin.atyourservice.ui.util.ProgressDialogUtil;

import java.util.List;

import unnamed.BackPressHandler;

/**
 * The sponsored places near the user of a merchant, or of an offer.
 */
public class SponsoredBrandsFragment extends NoResultsMessageViewFragment implements SponsoredBrandsFragmentPresenter.View, BackPressHandler {
    /**
     * These fields have package access so the members injector can assign them; they are null
     * until onActivityCreated runs.
     */
    SponsoredBrandsFragmentPresenter presenter;
    ProgressDialogUtil progressDialogUtil;
    private GeminiHeader header;
    private PoiRecyclerView poiRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsored_brands, container, false);
        header = (GeminiHeader) view.findViewById(R.id.header);
        poiRecyclerView = (PoiRecyclerView) view.findViewById(R.id.poi_recycler_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before setView, because presenter is null until the component
        // fills it.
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
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both view references are cleared once the view tree is gone; setTitle or showPois would
        // then throw a NullPointerException.
        header = null;
        poiRecyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // presenter can still be null if the fragment is destroyed before onActivityCreated
        // injected it.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setTitle(String title) {
        // Called from the presenter's onResume, after onCreateView has set header. The title can
        // be null when an offer has no data.
        header.setTitle(title);
    }

    @Override
    public void showPois(List<POI> pois) {
        // The presenter's source string goes to the list with the places, and each click is routed
        // back to the presenter.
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
        // The back press is only tracked; false is returned every time and nothing is navigated
        // here.
        presenter.trackBackPress();
        return false;
    }
}
