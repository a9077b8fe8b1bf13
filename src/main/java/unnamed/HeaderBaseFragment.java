/*
 * Base fragment that stacks a header above subclass content in one linear layout. onCreateView
 * inflates the shared layout. onViewCreated builds the header from the subclass's layout id and
 * title and inserts it at the top. onActivityCreated then appends the subclass's content view
 * below it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gm.gemini.plugin_common_resources.GeminiHeader;

public abstract class HeaderBaseFragment extends Fragment {

    /**
     * Package-visible so subclasses here can adjust it; it stays null until onViewCreated runs.
     */
    GeminiHeader header;
    private LinearLayout contentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources3.ResLayouts.fragment_header_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayout = (LinearLayout) view.findViewById(AppResources3.ResIds.mainLayout);
        header = new GeminiHeader(getActivity(), null, getHeaderLayoutId());
        header.setTitle(getHeaderTitle());
        // The pixel size comes back as a float and the cast truncates it, so for example 56.75
        // becomes 56.
        int headerHeight = (int) getResources().getDimension(AppResources3.ResDimens.header_height);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight);
        contentLayout.addView(header, 0, headerParams);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View contentView = createContentView();
        // Appended after the header at index 0, because onViewCreated runs before
        // onActivityCreated in the fragment lifecycle.
        contentLayout.addView(contentView);
    }

    protected abstract View createContentView();

    protected abstract String getHeaderTitle();

    protected abstract int getHeaderLayoutId();
}
