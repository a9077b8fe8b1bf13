package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.UpsellInfoBlock;
import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.plugin.wifi.ui.fullscreen.EditHotspotInfoBlock;

/**
 * The Wi-Fi hotspot page (route "wifi/show"): the hotspot's name and password with their editor,
 * the data plan's usage, and a link to the hotspot help, refreshed by pulling down. While an
 * upgrade is available it also offers a data plan. Leaving with unsaved hotspot changes asks
 * first.
 */
public final class ShowPage extends RefreshableFragment implements BackPressHandler, InfoBlockButtonClickListener {
    WifiModel presenter;
    VehicleDataService dataSource;
    Navigator router;
    private EditHotspotInfoBlock editHotspotInfoBlock;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wifi, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The refresh presenter comes with the injection, so it must precede super.onViewCreated.
        WifiDashboardCardPlugin.injector.injectShowPage(this);
        super.onViewCreated(view, savedInstanceState);
        presenter.syncController.listener = this;
        UpsellInfoBlock upsell = (UpsellInfoBlock) view.findViewById(R.id.wifi_upsell_block);
        if (presenter.upgradeChecker.isUpgradeAvailable()) {
            upsell.addButton(presenter, R.string.wifi_button_label_buy_plan);
            upsell.addButton(presenter, R.string.wifi_onstar_call_action_title);
        } else {
            upsell.setVisibility(View.GONE);
        }
        editHotspotInfoBlock = (EditHotspotInfoBlock) view.findViewById(R.id.edit_hotspot_info_block);
        if (!presenter.hotspotSupported.isSatisfied()) {
            editHotspotInfoBlock.setVisibility(View.GONE);
        }
        ((VerticalInfoBlockButtons) view.findViewById(R.id.wifi_help_buttons)).addButtons(this, R.string.wifi_button_label_help);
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
    public void infoBlockButtonClicked(int labelResId) {
        router.navigateTo("wifi/showHelp");
    }

    /**
     * With hotspot changes being edited, asks whether to discard them; discarding leaves the page.
     */
    @Override
    public boolean onBackPressed() {
        final InfoBlockPresenter editor = editHotspotInfoBlock.presenter;
        if (!editor.editing) {
            return false;
        }
        Dialogs.showLeaveConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                editor.leave();
            }
        });
        return true;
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
