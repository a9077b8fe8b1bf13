/*
 * Shows a single button that leads to the IDE terms screen. The layout is inflated and the button
 * container is found in onViewCreated. In onActivityCreated the fragment is injected, sets itself
 * as the presenter's listener and calls onNavigate through that listener with the activate label,
 * which installs one button. A click on it navigates to "idetermsandconditions/show" through
 * presenter.resources.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;

public class ActivateIdeFragment extends Fragment implements InfoBlockButtonClickListener, NavigationPresenter.NavigationView {
    /**
     * Filled by ActivateIdeFragment_MembersInjector when SmartDriverPlugin.component.inject(this)
     * runs; it is null before onActivityCreated.
     */
    NavigationPresenter presenter;

    private VerticalInfoBlockButtons buttons;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(SmartDriverResources.layout.ide_discounts_activate_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttons = view.findViewById(SmartDriverResources.id.vertical_info_block_buttons);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before the presenter field is read on the next line. onViewCreated
        // has already run at this lifecycle point, so buttons is set when onNavigate uses it.
        SmartDriverPlugin.component.inject(this);
        NavigationPresenter presenter = this.presenter;
        presenter.listener = this;
        final int stringRes = SmartDriverResources.string.smart_driver_ide_unactivated_activate_ide;
        presenter.listener.onNavigate(stringRes);
    }

    @Override
    public void infoBlockButtonClicked(int stringId) {
        // stringId is ignored, so every button this listener serves navigates to the same route.
        presenter.resources.navigateTo("idetermsandconditions/show");
    }

    //interface NavigationView
    @Override
    public final void onNavigate(int stringId) {
        int[] stringResIds = {stringId};
        // A one-element array, so the container gets exactly one button, with this fragment as its
        // click listener.
        buttons.setButtons(this, stringResIds);
    }
}
