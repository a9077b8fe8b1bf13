/*
 * Fragment for the vehicle-status screen, acting as the view of VehicleStatusPresenter2. It swaps
 * the scroll view's single child between a diagnostic layout and an upsell layout, toggles the
 * swipe-refresh controls and reports which layout is showing. The presenter is injected in
 * onViewCreated and registered on its event bus in onResume. It is unregistered in onPause and
 * told when a refresh completes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.gm.gemini.plugin_common_resources.ui.view.GeminiSwipeRefreshLayout;
import com.gm.plugin.vehicle_status.ui.fullscreen.DiagnosticUpsellInfoBlock;

public final class VehicleStatusFragment extends RefreshableFragment implements VehicleStatusPresenter2.VehicleStatusView
{
    VehicleStatusPresenter2 presenter;
    private ScrollView scrollView;
    private DiagnosticUpsellInfoBlock upsellInfoBlock;
    private View diagnosticLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AnalyticsHolder.track(R.string.analytics_screen_view_vehicle_status);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_vehicle_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Injected before anything else here, so the presenter is set by the time it is
        // dereferenced.
        VehicleStatusCardPlugin.component.inject(this);
        super.onViewCreated(view, savedInstanceState);
        presenter.view = this;
        presenter.refresher.listener = this;
        scrollView = (ScrollView) view.findViewById(R.id.vehicleStatusScrollView);

        // Only the swipe state is set here; the layout is chosen when onResume calls updateView().
        presenter.updateFromVehicle();
    }

    @Override
    public int getRefreshLayoutId()
    {
        return R.id.swipeRefreshLayout;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The refresher is unregistered only while the diagnostic layout shows, matching
        // updateView(), which registers it only on that path.
        if (presenter.view.isDiagnosticLayoutShown())
        {
            presenter.refresher.unregister();
        }
        if (presenter.eventBus.isRegistered(presenter))
        {
            presenter.eventBus.unregister(presenter);
        }
    }

    @Override
    public void onResume()
    {
        // The layout is chosen before event registration, and the guard keeps an already
        // registered presenter from being registered twice.
        presenter.updateView();
        if (presenter.eventBus != null && !presenter.eventBus.isRegistered(presenter))
        {
            presenter.eventBus.register(presenter);
        }
        super.onResume();
    }

    @Override
    public void onRefreshCompleted()
    {
        super.onRefreshCompleted();
        // The flag is cleared first, so that if swipe should be dismissed, updateFromVehicle now
        // hides the controls.
        presenter.refreshing = false;
        presenter.updateFromVehicle();
    }

    @Override
    public RefreshCallback getRefreshCallback()
    {
        return presenter;
    }

    @Override public void showDiagnosticLayout()
    {
        // Each show method empties the scroll view and clears the other layout's reference, so at
        // most one of the two is-shown checks can be true.
        scrollView.removeAllViews();
        upsellInfoBlock = null;
        diagnosticLayout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vehicle_status_diagnostic_layout, scrollView, false);
        scrollView.addView(diagnosticLayout);
    }

    @Override public void showUpsellLayout()
    {
        scrollView.removeAllViews();
        diagnosticLayout = null;
        final ViewGroup upsellLayout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_vehicle_status_upsell_layout, scrollView, false);
        scrollView.addView(upsellLayout);
        upsellInfoBlock = (DiagnosticUpsellInfoBlock) upsellLayout.findViewById(R.id.upsell_info_block);
    }

    @Override public boolean isDiagnosticLayoutShown()
    {
        return isFirstChildShown(diagnosticLayout);
    }

    @Override public boolean isUpsellLayoutShown()
    {
        // Compares the info block found under the first child by identity, so a reference left
        // from an earlier upsell layout no longer counts.
        return upsellInfoBlock != null && scrollView.getChildCount() > 0 && scrollView.getChildAt(0).findViewById(R.id.upsell_info_block) == upsellInfoBlock;
    }

    @Override public void showSwipeRefresh()
    {
        final GeminiSwipeRefreshLayout layout = refreshLayout;
        layout.refreshIcon.setVisibility(View.VISIBLE);
        layout.refreshLabel.setVisibility(View.VISIBLE);
        layout.lastUpdatedLabel.setVisibility(View.VISIBLE);
        layout.lastUpdatedTime.setVisibility(View.VISIBLE);
    }

    @Override public void hideSwipeRefresh()
    {
        final GeminiSwipeRefreshLayout layout = refreshLayout;
        layout.refreshIcon.setVisibility(View.GONE);
        layout.refreshLabel.setVisibility(View.GONE);
        layout.lastUpdatedLabel.setVisibility(View.GONE);
        layout.lastUpdatedTime.setVisibility(View.GONE);
    }

    @Override public void setSwipeEnabled(final boolean b)
    {
        super.setSwipeEnabled(b);
    }

    private boolean isFirstChildShown(View view)
    {
        // Null, an empty scroll view or a different first child all give false.
        return view != null && scrollView.getChildCount() > 0 && scrollView.getChildAt(0) == view;
    }
}
