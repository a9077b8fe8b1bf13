/*
 * Fills an AccidentReportPlugin's injectable fields. The base-class injector runs first, then the
 * region checker and preferences are taken from their providers and assigned directly. A null
 * instance is rejected with NullPointerException, and new injectors come only from create.
 */
package unnamed;

public final class AccidentReportPluginMembersInjector implements MembersInjector<AccidentReportPlugin>
{
	private final MembersInjector<DashboardCardBase> pluginInjector;
	private final Provider<RegionEntitlement> regionChecker;
	private final Provider<SharedPreferenceFacade> preferences;

	public void injectMembers(AccidentReportPlugin instance)
	{
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		
		// Base-class fields are set first, so this class's own assignments come last.
		pluginInjector.injectMembers(instance);

		instance.regionChecker = (regionChecker.get());
		instance.preferences = (preferences.get());
	}

	private AccidentReportPluginMembersInjector(MembersInjector<DashboardCardBase> pluginInjector,
		Provider<RegionEntitlement> regionChecker,
		Provider<SharedPreferenceFacade> preferences)
	{
		assert pluginInjector != null;
		this.pluginInjector = pluginInjector;
		assert regionChecker != null;
		this.regionChecker = regionChecker;
		assert preferences != null;
		this.preferences = preferences;
	}

	public static MembersInjector<AccidentReportPlugin> create(
		   MembersInjector<DashboardCardBase> pluginInjector,
		   Provider<RegionEntitlement> regionChecker,
		   Provider<SharedPreferenceFacade> preferences)
	{
		return new AccidentReportPluginMembersInjector(pluginInjector, regionChecker,
			   preferences);
	}
}
