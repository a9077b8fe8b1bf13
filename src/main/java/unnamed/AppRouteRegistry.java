/*
 * Maps two route strings to fragment classes and, once created, builds a component from the given
 * one into a static field shared by every instance, replaced on each onCreated call.
 */
package unnamed;

public final class AppRouteRegistry extends AbstractPluginRoutes {
	public static MainPluginComponent router;

	@Override
	protected final void initializeSupportedRoutes() {
		this.supportedRoutesMap.put("dashboard/show", DashboardFragment.class);
		this.supportedRoutesMap.put("socialmedia/show", DefaultUriLoadFragment.class);
	}

	@Override
	public final void onCreated(VehicleComponent context) {
		super.onCreated(context);
		AppRouteRegistry.router = DaggerAppComponent2.builder().pluginComponent(context).build();
	}
}
