/*
 * Stores a ResourceUtil under the name vehicleService, plus a settings view that can be told of
 * changes and shown text.
 */
package unnamed;

public final class SettingsPresenter {
   public SettingsPresenter.SettingsView view;
   public ResourceUtil vehicleService;

   public SettingsPresenter(ResourceUtil vehicleService) {
      this.vehicleService = vehicleService;
   }

   public interface SettingsView {
      void onSettingsChanged();

      void showSettingsText(String text);
   }
}
