package unnamed;

/**
 * Provider helper class for constructing instances of
 * {@link QuickViewPresenter2}.
 *
 */
public final class QuickViewPresenter2_Factory implements Factory<QuickViewPresenter2>  {
  private final Provider<QuickViewPresenter2.Dependencies> dependenciesProvider;

  /** Ctor. */
  private QuickViewPresenter2_Factory(
      Provider<QuickViewPresenter2.Dependencies> dependenciesProvider) {
    // Checked only when assertions are enabled.
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public QuickViewPresenter2 get() {
    // Builds a new presenter on every call, fetching dependencies from the provider each time.
    return new QuickViewPresenter2(
        dependenciesProvider.get());
  }

  /**
   * Factory method for this type.
   *
   * @param dependenciesProvider the dependencies provider
   * @return the created factory
   */
  public static Factory<QuickViewPresenter2> create(
      Provider<QuickViewPresenter2.Dependencies> dependenciesProvider) {
    return new QuickViewPresenter2_Factory(dependenciesProvider);
  }
}
