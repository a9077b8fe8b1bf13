/*
 * Shows the accessories web page for the selected vehicle inside a header fragment, and logs a
 * page-view analytics event on creation. Its presenter is injected in onActivityCreated through
 * the component that VehicleAccessoriesPlugin stores statically, so the plugin's onCreated must
 * already have run.
 */
package unnamed;

import android.os.Bundle;

import com.gm.gemini.model.Vehicle;

public final class AccessoriesFragment extends WebViewHeaderFragment implements AccessoriesPresenter.AccessoriesView {

    AccessoriesPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(R.string.analytics_accessories_page_view);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VehicleAccessoriesPlugin.component.injectFragment(this);
        // The view has to be set before the load below, which goes through presenter.view.
        this.presenter.view = this;

        final AccessoriesPresenter presenter = this.presenter;
        if (presenter.selectedVehicle.isPresent()) {
            Vehicle vehicle = presenter.selectedVehicle.get();
            String webRootUrl = presenter.countryConfigUtil.getVehicleConfig().vehicle_accessory_url;
            // The URL is the configured root, then "search/", then getVinProtected(), joined with
            // no extra separator. Without a selected vehicle nothing is loaded.
            String url = webRootUrl + "search/" + vehicle.getVinProtected();
            presenter.view.loadUrl(url);
        }
    }

    @Override
    protected final String getHeaderTitle() {
        return getString(R.string.accessories_header_label);
    }

    @Override
    protected final int getHeaderLayoutId() {
        return R.attr.geminiHeader;
    }

    @Override
    public final void loadUrl(String url) {
        super.loadUrl2(url);
    }
}
