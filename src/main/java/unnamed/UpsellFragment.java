/*
 * Shows the navigation upsell screen. onCreateView inflates the layout and keeps its info block.
 * onActivityCreated injects the fragment, hands itself to the presenter as its view and lets the
 * presenter add the buttons. onInfoBlockClicked is what adds each button to the block, with the
 * presenter as its click listener. A call request opens a dial confirmation, and confirming calls
 * the number through the presenter's launcher.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.UpsellInfoBlock;

public final class UpsellFragment extends Fragment implements UpsellPresenter.UpsellView {
    VehicleDataService vehicleDataService;
    UpsellPresenter upsellPresenter;
    Navigator navigator;
    private UpsellInfoBlock upsellBlock;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_upsell, container, false);
        this.upsellBlock = (UpsellInfoBlock) view.findViewById(R.id.upsell_nav_info_block);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, because upsellPresenter is null until this call fills it.
        // onCreateView has already run by this point in the Fragment lifecycle, so upsellBlock
        // exists when the buttons are added.
        NavPlugin.component.injectUpsellFragment(this);
        UpsellPresenter presenter = this.upsellPresenter;
        presenter.view = this;
        // The service plan button is only offered when the country config has a URL for it
        if (presenter.countryConfig != null && !UrlUtils.isNullOrEmpty(presenter.countryConfig.explore_serviceplans_url)) {
            presenter.view.onInfoBlockClicked(presenter, R.string.navigation_button_label_upsell_visit_onstar);
        }
        // The advisor button is added in every case, after the optional service plan button.
        presenter.view.onInfoBlockClicked(presenter, R.string.navigation_button_label_upsell_call_advisor);
    }

    @Override
    public void onInfoBlockClicked(InfoBlockButtonClickListener presenter, int titleId) {
        this.upsellBlock.addButton(presenter, titleId);
    }

    @Override
    public void onCallNumber(final String number) {
        Dialogs.showDialConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UpsellPresenter presenter = UpsellFragment.this.upsellPresenter;
                presenter.navigator.callNumber(number);
            }
        });
    }
}
