/*
 * Carries the photo callback that PhotoCallbackFactory hands to the presenter.
 */
package unnamed;

public final class PhotoFragmentModule
{
	final PhotoPresenter.PhotoCallback callback;

	public PhotoFragmentModule(PhotoPresenter.PhotoCallback callback)
	{
		this.callback = callback;
	}
}
