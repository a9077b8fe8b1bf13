package unnamed;

/**
 * Returns a new ServiceCache on each get(). It takes no dependencies.
 */
public final class CachedDataSourceFactory implements Factory<ServiceCache> 
{
	private final AppModule6 module;

	@Override
	public ServiceCache get() 
	{
		return new ServiceCache();
	}

	private CachedDataSourceFactory(AppModule6 module) 
	{
		assert module != null;
		this.module = module;
	}

	public static Factory<ServiceCache> create(AppModule6 module) 
	{
		return new CachedDataSourceFactory(module);
	}
}
