/*
 * Shows the IDE program overview page with a header whose title comes from the presenter.
 * onViewCreated injects, finds the header, then calls presenter.bindView(this); showTitle writes
 * into that header.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;

public class IdeProgramOverviewFragment extends Fragment implements TitlePresenter.TitleView {
    TitlePresenter presenter;

    private GeminiHeader header;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(SmartDriverResources.layout.ide_programoverview_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartDriverPlugin.component.inject(this);
        // The header is looked up before bindView, so showTitle has a target if it is called
        // during binding.
        header = view.findViewById(SmartDriverResources.id.header);
        presenter.bindView(this);
    }

    //interface TitleView
    @Override
    public final void showTitle(String title) {
        header.setTitle(title);
    }
}
