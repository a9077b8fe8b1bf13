/*
 * Returns a new TripsSelectionPresenter per get call from the ResourceUtil provider's current
 * value. create is the only entry point, and the constructor asserts the provider is non-null when
 * assertions run.
 */
package unnamed;

public final class TripsSelectionPresenterFactory implements Factory<TripsSelectionPresenter> {
   private final Provider<ResourceUtil> resourcesProvider;

   @Override
   public final TripsSelectionPresenter get() {
      return new TripsSelectionPresenter((ResourceUtil)this.resourcesProvider.get());
   }

   private TripsSelectionPresenterFactory(Provider<ResourceUtil> resourcesProvider) {
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
   }

   public static Factory<TripsSelectionPresenter> create(Provider<ResourceUtil> resourcesProvider) {
      return new TripsSelectionPresenterFactory(resourcesProvider);
   }
}
