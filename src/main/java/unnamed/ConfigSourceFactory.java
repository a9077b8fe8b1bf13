/*
 * Supplies a ConfigSource by creating a new ConfigSourceImpl on each get(); no other object is
 * needed to build it.
 */
package unnamed;

public final class ConfigSourceFactory implements Factory<ConfigSource> 
{
	private final AppModule6 module;

	@Override
	public ConfigSource get() 
	{
		return new ConfigSourceImpl();
	}

	private ConfigSourceFactory(AppModule6 module) 
	{
		assert module != null;
		this.module = module;
	}

	public static Factory<ConfigSource> create(AppModule6 module) 
	{
		return new ConfigSourceFactory(module);
	}
}
