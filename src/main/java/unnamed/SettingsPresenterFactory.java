/*
 * Returns a new SettingsPresenter per get call, built from the ResourceUtil provider's current
 * value. Instances come from create, and the constructor asserts the provider is non-null when
 * assertions are on.
 */
package unnamed;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
   private final Provider<ResourceUtil> vehicleServiceProvider;

   @Override
   public final SettingsPresenter get() {
      return new SettingsPresenter((ResourceUtil)this.vehicleServiceProvider.get());
   }

   private SettingsPresenterFactory(Provider<ResourceUtil> vehicleServiceProvider) {
      assert vehicleServiceProvider != null;

      this.vehicleServiceProvider = vehicleServiceProvider;
   }

   public static Factory<SettingsPresenter> create(Provider<ResourceUtil> vehicleServiceProvider) {
      return new SettingsPresenterFactory(vehicleServiceProvider);
   }
}
