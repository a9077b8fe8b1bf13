/*
 * Base type whose isEnabled defaults to false, plus a factory interface for async results.
 */
package unnamed;

public abstract class AsyncResultBase
{
	public boolean isEnabled()
	{
		return false;
	}
	
	public interface ResultFactory<D>
	{
		AsyncResult<D> createResult();
	}
}
