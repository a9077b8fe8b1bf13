/*
 * Holds the URL builder and the view it reports to; the fragment sets the view before it asks for
 * a URL.
 */
package unnamed;

public final class RoadsideAssistancePresenter {

   final VinUrlBuilder dataSource;
   RoadsideAssistanceView view;

   public RoadsideAssistancePresenter(VinUrlBuilder dataSource) {
      this.dataSource = dataSource;
   }

   public interface RoadsideAssistanceView {

      void showSummary(String url);
   }
}
