package unnamed;

/**
 * Only the resolver comes from the constructor; view is assigned afterwards.
 */
public final class SettingsPresenter {
   public SettingsPresenter.SettingsView view;
   public StringResolver vehicleService;

   public SettingsPresenter(StringResolver vehicleService) {
      this.vehicleService = vehicleService;
   }

   public interface SettingsView {
      void onSettingsChanged();

      void showSettingsText(String text);
   }
}
