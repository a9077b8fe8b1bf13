package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.location.ReverseGeoCodeService;

/**
 * Registers the dealer-locate screen, dealer-locate/show, and builds its component when the
 * plugin is created, and the component of the reverse geocoder that the nearest search (and other
 * screens that look up the address of a position) starts. It shows no dashboard card of its own.
 */
public final class DealerLocatorPlugin extends DashboardCardBase {
	private ResourceUtil resourceUtil;

	@Override
	protected final void initializeSupportedRoutes() {
		supportedRoutesMap.put("dealer-locate/show", DealerLocateFragment.class);
	}

	@Override
	public final void onCreated(VehicleComponent pluginComponent) {
		Components.dealerComponent = new DealerLocateComponent(pluginComponent);
		Context context = pluginComponent.getContext().getApplicationContext();
		ReverseGeoCodeComponent.ReverseGeoCodeComponentBuilder geocode = ReverseGeoCodeComponent.builder();
		geocode.settingsModule = new WebServiceModule((AnalyticsApplication) context, (DashboardComponent) context, context);
		geocode.contextModule = new ContextModule2(context);
		geocode.geocodeModule = new GeocodeModule();
		ReverseGeoCodeService.injector = new ReverseGeoCodeComponent(geocode, (byte) 0);
		resourceUtil = pluginComponent.getResourceUtil();
	}

	@Override
	public final String getIdentifier() {
		return "dealer-locate";
	}

	@Override
	public final int getIcon() {
		return R.drawable.card_dealer;
	}

	@Override
	public final String getTitle() {
		return resourceUtil.getString(R.string.dealer_label_title);
	}
}
