/*
 * Returns the callback stored in the photo fragment module, the same object on every get, and
 * throws NullPointerException at that call if the module holds null.
 */
package unnamed;

public final class PhotoCallbackFactory implements Factory<PhotoPresenter.PhotoCallback> {
  private final PhotoFragmentModule module;

  public PhotoPresenter.PhotoCallback get() {
    PhotoPresenter.PhotoCallback provided = module.callback;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhotoPresenter.PhotoCallback> create(PhotoFragmentModule module) {
    return new PhotoCallbackFactory(module);
  }

  private PhotoCallbackFactory(PhotoFragmentModule module) {
    assert module != null;
    this.module = module;
  }
}
