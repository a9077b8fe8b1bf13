/*
 * Supplies help screen content: createPage builds an EnrollmentPage from title, description and
 * image resource ids, and getString formats a string resource with int arguments through
 * ResourceUtil.
 */
package unnamed;

import java.util.List;

public final class SmartDriverHelpPresenter {
   public SmartDriverHelpPresenter.SmartDriverHelpView view;
   private final ResourceUtil resources;

   public SmartDriverHelpPresenter(ResourceUtil resources) {
      this.resources = resources;
   }

   /**
    * Static, so pages can be built without a presenter instance; all three ids are set on the
    * builder before build.
    */
   public static EnrollmentPage createPage(int titleResId, int descriptionResId, int imageResId) {
      EnrollmentPage.Builder builder = new EnrollmentPage.Builder();
      builder.titleRes = titleResId;
      builder.descriptionRes = descriptionResId;
      builder.imageRes = imageResId;
      EnrollmentPage tour = builder.build();
      return tour;
   }

   public final String getString(int resId, int... args) {
      return this.resources.getStringWithIntArgs(resId, args);
   }

   public interface SmartDriverHelpView {
      void setParagraphOne(String text);

      void setParagraphTwo(String text);

      void setViewPagerOffscreenPageLimit(int limit);

      void setViewPagerData(List<EnrollmentPage> tips);
   }
}
