/*
 * Supplies a UnitOfMeasureStringProvider by creating a new UnitOfMeasureStringProviderImpl on each
 * get(), with no dependencies; AppGraph exposes the result through unitOfMeasureStringProvider().
 */
package unnamed;

import com.gm.gemini.model.UnitOfMeasureStringProvider;

public final class UnitOfMeasureStringProviderFactory implements Factory<UnitOfMeasureStringProvider> 
{
	private final AppModule6 module;

	@Override
	public UnitOfMeasureStringProvider get() 
	{
		return new UnitOfMeasureStringProviderImpl();
	}

	private UnitOfMeasureStringProviderFactory(AppModule6 module) 
	{
		assert module != null;
		this.module = module;
	}

	public static Factory<UnitOfMeasureStringProvider> create(AppModule6 module) 
	{
		return new UnitOfMeasureStringProviderFactory(module);
	}
}
