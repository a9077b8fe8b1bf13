/*
 * Dependency-injection factory that creates a fresh ServiceVisitPresenter3 on every get call. It
 * resolves each of the presenter's five dependencies from its provider at that moment, so each
 * presenter gets whatever the providers return then. Instances come only from the static create
 * method, because the constructor is private.
 */
package unnamed;


public final class ServiceVisitPresenterFactory3 implements Factory<ServiceVisitPresenter3> {
	private final Provider<VisitConverter> mapperProvider;
	private final Provider<ServiceVisitRequestManager> dataSourceProvider;
	private final Provider<ServiceVisitContext> contextProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<RegionEntitlement> regionProvider;

	@Override
	public final ServiceVisitPresenter3 get() {
		// Arguments follow the presenter constructor's order: converter, data source, context,
		// event bus, region.
		return new ServiceVisitPresenter3(
				mapperProvider.get(),
        dataSourceProvider.get(),
        contextProvider.get(),
        eventBusProvider.get(),
        regionProvider.get()
    );
	}

	private ServiceVisitPresenterFactory3(
			Provider<VisitConverter> mapperProvider,
			Provider<ServiceVisitRequestManager> dataSourceProvider,
			Provider<ServiceVisitContext> contextProvider,
			Provider<EventBus> eventBusProvider,
			Provider<RegionEntitlement> regionProvider) {
		super();
		// These assertions fire only when the JVM runs with assertions enabled; otherwise a null
		// provider is accepted here and stored.
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert regionProvider != null;
		this.regionProvider = regionProvider;
	}

	public static Factory<ServiceVisitPresenter3> create(
			Provider<VisitConverter> mapperProvider,
			Provider<ServiceVisitRequestManager> dataSourceProvider,
			Provider<ServiceVisitContext> contextProvider,
			Provider<EventBus> eventBusProvider,
			Provider<RegionEntitlement> regionProvider) {
		return (new ServiceVisitPresenterFactory3(mapperProvider, dataSourceProvider,
				contextProvider, eventBusProvider, regionProvider));
	}
}
