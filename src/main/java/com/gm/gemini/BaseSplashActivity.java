package com.gm.gemini;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import java.util.List;

import unnamed.AppGraph;
import unnamed.ComponentGraph;
import unnamed.Dialogs;
import unnamed.RegionCountryModule;
import unnamed.RegionCountryPresenter;
import unnamed.SplashComponent;

/**
 * The app's first screen. On the first run it asks for the user's region and country, starting
 * from the device's country; once a country is stored it goes on to the main screen.
 */
public class BaseSplashActivity extends AppCompatActivity implements RegionCountryPresenter.RegionCountryView {
    public RegionCountryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppGraph graph = ((ComponentGraph) getApplication()).sessionBus();
        if (graph.getDataSource().getCountry() != null) {
            openMainScreen();
            return;
        }
        SplashComponent.Builder builder = SplashComponent.builder();
        builder.appModule = new RegionCountryModule(this);
        builder.sessionModule = graph;
        new SplashComponent(builder, (byte) 0).inject(this);
        presenter.loadDefaultCountry();
    }

    @Override
    public void showRegions(List<RegionCountryConfigUtil.Region> regions, RegionCountryConfigUtil.Country defaultCountry) {
        Dialogs.createRegionCountryPicker(this, presenter, regions, defaultCountry).show();
    }

    /**
     * Code 0 means the country is stored.
     */
    @Override
    public void showErrorCode(int errorCode) {
        if (errorCode == 0) {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null) {
            intent.setData(getIntent().getData());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Fills the splash screen's injected fields.
     */
    public interface Injector {
        void inject(BaseSplashActivity activity);
    }
}
