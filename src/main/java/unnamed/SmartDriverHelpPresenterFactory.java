/*
 * Returns a new SmartDriverHelpPresenter per get call from the ResourceUtil provider's current
 * value. create is the only entry point, and the constructor asserts the provider is non-null when
 * assertions run.
 */
package unnamed;

public final class SmartDriverHelpPresenterFactory implements Factory<SmartDriverHelpPresenter> {
   private final Provider<ResourceUtil> resourcesProvider;

   @Override
   public final SmartDriverHelpPresenter get() {
      return new SmartDriverHelpPresenter((ResourceUtil)this.resourcesProvider.get());
   }

   private SmartDriverHelpPresenterFactory(Provider<ResourceUtil> resourcesProvider) {
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
   }

   public static Factory<SmartDriverHelpPresenter> create(Provider<ResourceUtil> resourcesProvider) {
      return new SmartDriverHelpPresenterFactory(resourcesProvider);
   }
}
