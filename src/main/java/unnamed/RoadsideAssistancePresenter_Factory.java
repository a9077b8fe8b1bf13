/*
 * Builds a new RoadsideAssistancePresenter around the provided VinUrlBuilder on each get(); its
 * view is left unset for the fragment to fill.
 */
package unnamed;

import javax.inject.Provider;

public final class RoadsideAssistancePresenter_Factory implements Factory {

   private final Provider<VinUrlBuilder> urlBuilderProvider;

   public Object get() {
      return new RoadsideAssistancePresenter(this.urlBuilderProvider.get());
   }

   private RoadsideAssistancePresenter_Factory(Provider<VinUrlBuilder> urlBuilderProvider) {
      assert urlBuilderProvider != null;
      this.urlBuilderProvider = urlBuilderProvider;
   }

   public static Factory<RoadsideAssistancePresenter> create(Provider<VinUrlBuilder> urlBuilderProvider) {
      return new RoadsideAssistancePresenter_Factory(urlBuilderProvider);
   }
}
