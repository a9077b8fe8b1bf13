/*
 * Web-view header fragment that loads one URI under a fixed header layout. setArguments reads the
 * URI, the title and an optional analytics key. onCreate tracks the key when it is non-zero, and
 * every onResume reloads the URI.
 */
package unnamed;

import android.os.Bundle;

public class UriLoadFragment extends WebViewHeaderFragment {

    private String uri = "";
    private String headerTitle = "";
    private int analyticsKeyId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (analyticsKeyId != 0) {
            AnalyticsHolder.track(analyticsKeyId);
        }
    }

    /**
     * No analytics key is stored here, so fragments built from these arguments skip tracking.
     */
    public static Bundle newArguments(String uri, String headerTitle) {
        Bundle args = new Bundle();
        args.putString("uriToLoad", uri);
        args.putString("headerTitle", headerTitle);
        return args;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUrl2(uri);
    }

    @Override
    public final String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public final int getHeaderLayoutId() {
        return AppResources3.ResAttrs.geminiHeader;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Bundle.getString returns null for a missing key, which replaces the empty-string
        // defaults.
        uri = args.getString("uriToLoad");
        headerTitle = args.getString("headerTitle");
        analyticsKeyId = args.getInt("analyticsKeyId", 0);
    }

}
