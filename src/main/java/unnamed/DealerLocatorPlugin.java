package unnamed;

/**
 * Registers the dealer-locate screen, dealer-locate/show, and builds its component when the
 * plugin is created. It shows no dashboard card of its own.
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
