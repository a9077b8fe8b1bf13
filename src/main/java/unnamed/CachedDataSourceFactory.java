package unnamed;

/**
 * Returns a new DiagnosticsRepository on each get(). It takes no dependencies.
 */
public final class CachedDataSourceFactory implements Factory<DiagnosticsRepository> 
{
	private final AppModule6 module;

	@Override
	public DiagnosticsRepository get() 
	{
		return new DiagnosticsRepository();
	}

	private CachedDataSourceFactory(AppModule6 module) 
	{
		assert module != null;
		this.module = module;
	}

	public static Factory<DiagnosticsRepository> create(AppModule6 module) 
	{
		return new CachedDataSourceFactory(module);
	}
}
