package unnamed;

/**
 * Each get() returns a new SmartDriverHelpPresenter. The provider is null-checked only by an
 * assert, which runs only when assertions are enabled.
 */
public final class SmartDriverHelpPresenterFactory implements Factory<SmartDriverHelpPresenter> {
   private final Provider<StringResolver> resourcesProvider;

   @Override
   public final SmartDriverHelpPresenter get() {
      return new SmartDriverHelpPresenter((StringResolver)this.resourcesProvider.get());
   }

   private SmartDriverHelpPresenterFactory(Provider<StringResolver> resourcesProvider) {
      assert resourcesProvider != null;

      this.resourcesProvider = resourcesProvider;
   }

   public static Factory<SmartDriverHelpPresenter> create(Provider<StringResolver> resourcesProvider) {
      return new SmartDriverHelpPresenterFactory(resourcesProvider);
   }
}
