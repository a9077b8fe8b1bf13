/*
 * Gives a raw-resource header screen its text resource, header title and header layout, and
 * records a screen-view analytics event each time the fragment is created.
 */
package unnamed;

import android.os.Bundle;

public class AcknowledgementsFragment extends RawResHeaderFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(R.string.analytics_screen_view_acknowledgements);
    }

    @Override
    public final int getRawResId() {
        getActivity().getApplication();
        // raw resource id of the acknowledgements text
        return 2131230720;
    }

    @Override
    public final String getHeaderTitle() {
        return getString(R.string.app_info_label_acknowledgements);
    }

    @Override
    public final int getHeaderLayoutId() {
        return R.attr.geminiHeader;
    }
}
