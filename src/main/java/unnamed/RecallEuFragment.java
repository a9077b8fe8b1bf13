/*
 * Shows a static EU recall screen inflated from a layout, and tracks a screen-view analytics event
 * in onCreate.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment that is displayed for EU region recalls
 */
public final class RecallEuFragment extends Fragment {

    public RecallEuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracking runs in onCreate rather than onCreateView, so rebuilding only the view does not
        // log a second screen view.
        AnalyticsHolder.track(R.string.analytics_screen_view_recalls);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_eu_recall, container, false);

    }
}
