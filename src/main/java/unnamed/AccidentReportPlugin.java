/*
 * Dashboard card for the accident report feature: it supplies the card's id, title, icon and view,
 * and registers the one route that opens the report screen. The card shows only when the region
 * check reports the EU region. onCreated must run before the other methods that use its fields. It
 * copies the inflater, router, quick view controller and resource utility from the vehicle
 * component. It then builds a component that injects the region checker and preferences.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

public final class AccidentReportPlugin extends DashboardCardBase
{

	RouterHolder routerHolder;

	RegionEntitlement regionChecker;

	SharedPreferenceFacade preferences;

	private QuickViewController quickViewController;
	private LayoutInflater layoutInflater;
	private ResourceUtil resourceUtil;

	@Override
	public String getIdentifier()
	{
		return "accident-report";
	}

	@Override
	public String getTitle()
	{
		return resourceUtil.getString(R.string.dashboard_label_title_accident_report);
	}

	@Override
	public int getIcon()
	{
		return R.drawable.ic_accidentreport;
	}

	@Override
	public void initializeSupportedRoutes()
	{
		supportedRoutes.put("accident-report/show", new AccidentReportFragment());
	}

	@Override
	public View getDashboardCardView()
	{
		QuickViewContainerLayout view = (QuickViewContainerLayout) layoutInflater.inflate(R.layout.accident_report_dashboard_card, null, false);
		view.setQuickViewController(quickViewController);
		view.setDragEnabled(false);
		// Tapping the card navigates to the same route that initializeSupportedRoutes registers.
		view.getDashboardView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				routerHolder.router.navigateTo("accident-report/show");
			}
		});

		return view;
	}

	@Override
	public boolean canShowDashboardCardView()
	{
		return regionChecker.isRegion(Region.EU);
	}

	@Override
	public void onCreated(VehicleComponent vehicleComponent)
	{
		Navigator router = vehicleComponent.getRouter();
		layoutInflater = vehicleComponent.getLayoutInflater();
		routerHolder = new RouterHolder(router);
		quickViewController = vehicleComponent.getQuickViewController();
		resourceUtil = vehicleComponent.getResourceUtil();
		DaggerAccidentReportComponent.Builder builder = DaggerAccidentReportComponent.builder();
		if (vehicleComponent == null)
		{
			throw new NullPointerException("pluginComponent");
		}
		builder.pluginComponent = vehicleComponent;
		if (builder.pluginComponent == null)
		{
			throw new IllegalStateException("pluginComponent must be set");
		}
		// Injection must finish before the next line, which reads the injected preferences field.
		new DaggerAccidentReportComponent(builder, (byte) 0).injectInto(this);

		// Clears the stored account-retrieval acceptance flag each time the plugin is created.
		preferences.remove("prefs-is-accept-account-retrieval");
	}
}
