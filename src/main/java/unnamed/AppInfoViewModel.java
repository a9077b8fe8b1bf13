/*
 * Holds the build configuration and resource utility for the app-info view. It also defines the
 * View callback interface for data changes, readiness and the version string.
 */
package unnamed;

public final class AppInfoViewModel {
   /**
    * Not set by the constructor, so it stays null until a caller assigns it.
    */
   public View view;
   public BuildConfiguration versionInfo;
   public ResourceUtil resourceProvider;

   public AppInfoViewModel(BuildConfiguration versionInfo, ResourceUtil resourceUtil) {
      this.versionInfo = versionInfo;
      this.resourceProvider = resourceUtil;
   }

   public interface View {
      void onDataChanged(int first, int second);

      void onDataReady();

      void setVersion(String version);
   }
}
