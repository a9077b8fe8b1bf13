/*
 * Builds a new HelpfulTipsPresenter on each get call from the current resource and tips stream
 * providers. create is the only way in, and the constructor asserts both providers are non-null
 * when assertions are enabled.
 */
package unnamed;

public final class HelpfulTipsPresenterFactory implements Factory<HelpfulTipsPresenter> {
   private final Provider<Observable<TripFilter>> tipsSubjectProvider;
   private final Provider<ResourceUtil> resourcesProvider;

   @Override
   public final HelpfulTipsPresenter get() {
      // Arguments go in constructor order: resources first, then the tips stream through a raw
      // Observable cast.
      return new HelpfulTipsPresenter((ResourceUtil)this.resourcesProvider.get(), (Observable)this.tipsSubjectProvider.get());
   }

   private HelpfulTipsPresenterFactory(Provider<ResourceUtil> resourcesProvider, Provider<Observable<TripFilter>> tipsSubjectProvider) {
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
      assert tipsSubjectProvider != null;

      this.tipsSubjectProvider = tipsSubjectProvider;
   }

   public static Factory<HelpfulTipsPresenter> create(Provider<ResourceUtil> resourcesProvider, Provider<Observable<TripFilter>> tipsSubjectProvider) {
      return new HelpfulTipsPresenterFactory(resourcesProvider, tipsSubjectProvider);
   }
}
