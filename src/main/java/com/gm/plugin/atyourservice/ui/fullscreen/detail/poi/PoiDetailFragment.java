/*
 * Shows a single place's detail screen. It injects itself, hands itself to its presenter as the
 * view, inflates the layout and keeps the header so the presenter can set its title. The presenter
 * runs once the view exists. It is also told when the fragment is destroyed and when back is
 * pressed.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.plugin.atyourservice.PluginAtYourService;
import com.gm.plugin.atyourservice.R;

import unnamed.BackPressHandler;

/**
 * A place's details and its offers; the blocks in the layout show the place picked last.
 */
public class PoiDetailFragment extends Fragment implements PoiDetailFragmentPresenter.View, BackPressHandler {
    PoiDetailFragmentPresenter presenter;
    private GeminiHeader header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before setView, since the presenter field stays empty until then.
        PluginAtYourService.getPluginAtYourServiceComponent().inject(this);
        presenter.setView(this);
        View view = inflater.inflate(R.layout.fragment_poi_detail, container, false);
        header = (GeminiHeader) view.findViewById(R.id.header);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        header = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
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
    public boolean onBackPressed() {
        presenter.trackBackPress();
        // Returning false leaves the back press for others to handle; the fragment only has it
        // recorded.
        return false;
    }
}
