package unnamed;

/**
 * Module that manages the dependencies of the presenter owned by the {@link EnergyAssistantQuickView}.
 *
 */
public final class QuickViewModule {
  /**
   * The dependencies we provide.
   *
   */
  final QuickViewPresenter2.Dependencies dependencies;

  /**
   * Ctor.
   *
   * @param dependencies the dependencies to provide
   */
  public QuickViewModule(QuickViewPresenter2.Dependencies dependencies){
    // Null is accepted here but fails later when the provider's get is called.
    this.dependencies = dependencies;
  }

}
