/*
 * Static help screen that logs an analytics screen view when created and then inflates a fixed
 * layout, with no other behavior.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WheresMyVinFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked in onCreate rather than onCreateView, so rebuilding only the view does not log
        // another screen view.
        AnalyticsHolder.track(R.string.analytics_screen_view_wheres_my_vin);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wheres_my_vin, container, false);
    }
}
