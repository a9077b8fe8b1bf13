package unnamed;

/**
 * Each get() returns a new TripsSelectionPresenter. The provider is null-checked only by an
 * assert, which runs only when assertions are enabled.
 */
public final class TripsSelectionPresenterFactory implements Factory<TripsSelectionPresenter> {
   private final Provider<StringResolver> resourcesProvider;

   @Override
   public final TripsSelectionPresenter get() {
      return new TripsSelectionPresenter((StringResolver)this.resourcesProvider.get());
   }

   private TripsSelectionPresenterFactory(Provider<StringResolver> resourcesProvider) {
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
   }

   public static Factory<TripsSelectionPresenter> create(Provider<StringResolver> resourcesProvider) {
      return new TripsSelectionPresenterFactory(resourcesProvider);
   }
}
