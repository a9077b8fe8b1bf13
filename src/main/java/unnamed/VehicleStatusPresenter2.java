/*
 * Coordinates the vehicle-status screen. updateFromVehicle() enables or dismisses swipe refresh
 * from the pairing, vehicle-type and service state. updateView() also picks either the diagnostic
 * layout, registering the refresher, or the upsell layout. onRefresh() sets the refreshing flag
 * that the fragment clears when the refresh completes, and view must be set before any of these
 * runs.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class VehicleStatusPresenter2 implements RefreshCallback
{
    final DiagnosticsSyncController refresher;
    VehicleStatusView view;
    final EventBus eventBus;
    private final UpsellFeature upsellFeature;
    private final BleDataHelper bleDataHelper;
    private final VehicleServiceBase vehicleService;
    private final BoltOrAmperaRule boltRule;
    private final VehicleDataService vehicleDataService;
    boolean refreshing;
    private final UnitSettings unitSettings;

    public VehicleStatusPresenter2(DiagnosticsSyncController refresher, UpsellFeature upsellFeature, BleDataHelper bleDataHelper,
        VehicleServiceBase vehicleService, BoltOrAmperaRule boltRule, VehicleDataService vehicleDataService, EventBus eventBus, UnitSettings unitSettings)
    {
        this.refresher = refresher;
        this.upsellFeature = upsellFeature;
        this.bleDataHelper = bleDataHelper;
        this.vehicleService = vehicleService;
        this.boltRule = boltRule;
        this.vehicleDataService = vehicleDataService;
        this.eventBus = eventBus;
        this.unitSettings = unitSettings;
    }

    @Override
    public void onRefresh()
    {
        refreshing = true;
        refresher.refreshDiagnostics();
    }

    public void onEventMainThread(PairingEvent pairingEvent)
    {
        eventBus.h(pairingEvent);
        updateView();
    }

    public void onEventMainThread(VehicleChangedEvent vehicleChangedEvent)
    {
        updateView();
    }

    public void onEventMainThread(DiagnosticsRequest event)
    {
        unitSettings.refresh();
    }

    void updateView()
    {
        updateFromVehicle();

        boolean isUpsellEnabled = upsellFeature.isEnabled();

        // When boltRule's check holds, the diagnostic layout is always used; otherwise it is used
        // only when upsell is off. The refresher is registered on every such call, even if the
        // layout already shows.
        if (boltRule.isBevBoltOrAmpera() || !isUpsellEnabled)
        {
            refresher.register();
            if (!view.isDiagnosticLayoutShown())
            {
                view.showDiagnosticLayout();
            }
        }
        else if (!view.isUpsellLayoutShown())
        {
            view.showUpsellLayout();
            view.onHotspotChanged(false);
        }
    }

    public void updateFromVehicle()
    {
        Vehicle vehicle = vehicleDataService.getCurrentVehicle();
        String vid = vehicle != null ? vehicle.getSmrfId() : "";
        // && binds tighter than ||, so swipe is dismissed when the service state is unsatisfied,
        // or when a non-empty id is paired and boltRule's check holds. For example, a null vehicle
        // gives an empty id, so with a satisfied service swipe stays enabled.
        final boolean dismissSwipe = (!UrlUtils.isNullOrEmpty(vid) && bleDataHelper.isPaired(vid)) && boltRule.isBevBoltOrAmpera()
                || !vehicleService.isSatisfied();
        view.setSwipeEnabled(!dismissSwipe);
        // While a refresh runs the controls stay visible even with swipe disabled, so the refresh
        // in progress is not hidden.
        if (dismissSwipe && !refreshing)
        {
            view.onHotspotChanged(false);
            view.hideSwipeRefresh();
        }
        else
        {
            view.showSwipeRefresh();
        }
    }

    public interface VehicleStatusView extends DiagnosticsSyncListener
    {
        void showDiagnosticLayout();

        void showUpsellLayout();

        void setSwipeEnabled(boolean enabled);

        boolean isDiagnosticLayoutShown();

        boolean isUpsellLayoutShown();

        void showSwipeRefresh();

        void hideSwipeRefresh();
    }
}
