package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

/**
 * Dashboard card of the parking spot, shown where the vehicle has full connected services. It
 * registers the parking screen ("parking/show"), builds the component the parking screen and views
 * are injected from, and picks up a parking timer that is still running.
 */
public final class ParkingPlugin extends DashboardCardBase {
    /**
     * Reassigned on every onCreated, so it holds the component from the most recent call.
     */
    public static ParkingComponentContract component;

    ParkingRouteHelper routeHelper;
    LayoutInflater layoutInflater;
    ResourceUtil resourceUtil;
    QuickViewController quickViewController;
    FullConnectionRegionRule regionRule;
    ParkingSessionManager sessionManager;

    @Override
    public String getIdentifier() {
        return "parking";
    }

    @Override
    public String getTitle() {
        return resourceUtil.getString(R.string.dashboard_label_title_parking);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_parking;
    }

    @Override
    protected void initializeSupportedRoutes() {
        supportedRoutes.put(ParkingRouteHelper.PARKING_ROUTE, new ParkingFragment());
    }

    @Override
    public View getDashboardCardView() {
        QuickViewContainerLayout view = (QuickViewContainerLayout) layoutInflater.inflate(R.layout.parking_dashboard_card, null, false);
        view.setQuickViewController(quickViewController);
        view.getDashboardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeHelper.showParking();
            }
        });
        return view;
    }

    @Override
    public boolean canShowDashboardCardView() {
        return regionRule.isSatisfied();
    }

    @Override
    public void onCreated(VehicleComponent vehicleComponent) {
        ParkingComponent.Builder builder = ParkingComponent.newBuilder();
        builder.module = new ParkingModule();
        builder.dependencies = vehicleComponent;
        component = new ParkingComponent(builder, (byte) 0);
        component.injectParkingPlugin(this);
        sessionManager.resume();
    }
}
