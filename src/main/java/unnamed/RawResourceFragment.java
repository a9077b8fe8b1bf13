/*
 * Shows a raw resource under a header. The title and the resource id come from the fragment
 * arguments under the keys GarageFragment.showWebView writes, and the base class reads them back
 * through getHeaderTitle and getRawResId.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

public class RawResourceFragment extends RawResHeaderFragment {

    @SuppressWarnings("NullableProblems")
    @NonNull
    private String headerTitle;

    private int rawResourceId;

    @Override
    protected final String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    protected final int getHeaderLayoutId() {
        return AppResources.attr.geminiHeader;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final Bundle args = getArguments();

        // Arguments are read before super.onViewCreated, so title and id are set by the time the
        // base class runs. A missing title becomes "" and a missing id 0; with no arguments at all
        // both fields keep their initial values.
        if (args != null) {
            headerTitle = args.getString("HEADER_TITLE", "");
            rawResourceId = args.getInt("RAW_RESOURCE_ID", 0);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final int getRawResId() {
        return rawResourceId;
    }

}
