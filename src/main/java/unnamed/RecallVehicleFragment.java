/*
 * Shows the vehicle recall web page for the NA route. Once the activity exists, it injects a
 * RecallWebPresenter and registers itself as that presenter's listener. It then builds the URL
 * from the country config plus the selected vehicle's VIN and loads it with an extra header.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

import java.util.HashMap;
import java.util.Map;

public final class RecallVehicleFragment extends WebViewHeaderFragment implements RecallWebPresenter.WebView{

    RecallWebPresenter presenter;

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.recall_vehicle_recall_title);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.attr.geminiHeader;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHeaders) {
        webView.loadUrl(url, additionalHeaders);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(R.string.analytics_screen_view_recalls);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Caching is off, so each visit fetches the page rather than reading a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Relies on RecallPlugin.onCreated having set the static component before this fragment's
        // activity is created.
        RecallPlugin.component.injectVehicleFragment(this);

        presenter.listener = this;
        RecallWebPresenter webPresenter = presenter;
        Map<String, String> additionalHeaders = new HashMap<>();
        // Every request carries the header GSA set to Y.
        additionalHeaders.put("GSA", "Y");
        RecallWebPresenter.WebView listener = webPresenter.listener;
        CountryConfigUtil.Config config = webPresenter.countryConfig.getVehicleConfig();
        String vehicleRecallUrl;
        // A missing config or URL falls back to an empty string, and the VIN is then not appended.
        if (config != null && config.vehicle_recall_url != null) {
            vehicleRecallUrl = config.vehicle_recall_url;
        } else {
            vehicleRecallUrl = "";
        }
        // Append the VIN of the selected vehicle to a configured recall URL
        if (!vehicleRecallUrl.isEmpty() && webPresenter.vehicleSource.isPresent()) {
            String vinProtected = webPresenter.vehicleSource.get().getVinProtected();
            if (vinProtected != null) {
                // The VIN is concatenated directly with no separator; for example, a URL ending in
                // "vin=" plus VIN ABC gives "...vin=ABC".
                vehicleRecallUrl = vehicleRecallUrl + vinProtected;
            }
        }
        // Goes through the presenter's listener, which is this fragment, and ends in
        // webView.loadUrl; an empty URL is still passed.
        listener.loadUrl(vehicleRecallUrl, additionalHeaders);
    }
}
