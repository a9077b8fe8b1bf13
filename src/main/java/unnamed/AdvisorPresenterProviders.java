package unnamed;

/**
 * Holds the providers of the two advisor presenters for AssistComponent.
 */
final class AdvisorPresenterProviders {
  Provider<OnStarAdvisorPresenter> onStarAdvisorPresenterProvider;

  Provider<BrandAdvisorPresenter> brandAdvisorPresenterProvider;
}
