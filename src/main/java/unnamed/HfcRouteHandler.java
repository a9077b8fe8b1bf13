package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.UpsellInfoBlock;

/**
 * The hands-free calling page (route "hfc/show"): the calling plan's minutes and end date and the
 * vehicle's phone number, refreshed by pulling down. While an upgrade is required it offers the
 * calling plans instead.
 */
public final class HfcRouteHandler extends RefreshableFragment {
    HfcPresenter presenter;
    Navigator navigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hfc, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The refresh presenter comes with the injection, so it must precede super.onViewCreated.
        HfcDashboardCard.injector.inject(this);
        super.onViewCreated(view, savedInstanceState);
        presenter.syncController.listener = this;
        UpsellInfoBlock upsell = (UpsellInfoBlock) view.findViewById(R.id.hfc_upsell_block);
        if (presenter.stateSource.isUpgradeRequired()) {
            upsell.addButton(presenter, R.string.hfc_button_label_view_plans);
            upsell.addButton(presenter, R.string.hfc_plan_onstar_call_action_title);
        } else {
            upsell.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        presenter.syncController.register();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.syncController.unregister();
    }

    @Override
    public RefreshCallback getRefreshCallback() {
        return presenter;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.swipeRefreshLayout;
    }
}
