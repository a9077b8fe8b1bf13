/*
 * Dependency-injection factory that makes a new StatusTrackerPresenter on each get call. Its
 * create method and constructor take the data source, context and converter in that order, and get
 * passes them to the presenter in the same order.
 */
package unnamed;


public final class StatusTrackerPresenterFactory implements Factory<StatusTrackerPresenter> {
	private final Provider<VisitConverter> mapperProvider;
	private final Provider<ServiceVisitRequestManager> dataSourceProvider;
	private final Provider<ServiceVisitContext> contextProvider;

	@Override
	public final StatusTrackerPresenter get() {
		return new StatusTrackerPresenter(
			dataSourceProvider.get(),
			contextProvider.get(),
	    mapperProvider.get());
	}

	private StatusTrackerPresenterFactory(
			Provider<ServiceVisitRequestManager> dataSourceProvider,
			Provider<ServiceVisitContext> contextProvider,
			Provider<VisitConverter> mapperProvider) {
		super();
		// These checks run only with Java assertions enabled; otherwise null providers are stored.
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert mapperProvider != null;
		this.mapperProvider = mapperProvider;
	}

	/**
	 * The constructor is private, so this static method is the only way to obtain the factory.
	 */
	public static Factory<StatusTrackerPresenter> create(
			Provider<ServiceVisitRequestManager> dataSourceProvider,
			Provider<ServiceVisitContext> contextProvider,
			Provider<VisitConverter> mapperProvider) {
		return (new StatusTrackerPresenterFactory(
        dataSourceProvider,
        contextProvider,
        mapperProvider));
	}
}
