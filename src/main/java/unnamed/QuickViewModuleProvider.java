package unnamed;

/**
 * Provider helper class for constructing instance exposed by the {@link QuickViewModule}.
 *
 */
public final class QuickViewModuleProvider implements Factory<QuickViewPresenter2.Dependencies>  {
  private final QuickViewModule module;

  /**
   * Ctor.
   *
   * @param module the module that provider is for
   */
  private QuickViewModuleProvider( QuickViewModule module ) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final QuickViewPresenter2.Dependencies get() {
    // Returns the module's single instance on every call, so all presenters built from it share
    // the same dependencies.
    QuickViewPresenter2.Dependencies provided = module.dependencies;
    // A null dependencies object is rejected here instead of reaching the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Factory method for this provider.
   *
   * @return the created provider.
   */
  public static Factory<QuickViewPresenter2.Dependencies> create(QuickViewModule module) {
    return new QuickViewModuleProvider(module);
  }
}
