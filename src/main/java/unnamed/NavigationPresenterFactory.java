/*
 * Makes a new NavigationPresenter per get call from the navigator provider's current value. create
 * is the only entry point, and the constructor asserts the provider is non-null when assertions
 * run.
 */
package unnamed;

public final class NavigationPresenterFactory implements Factory<NavigationPresenter> {
   private final Provider<Navigator> navigatorProvider;

   @Override
   public final NavigationPresenter get() {
      return new NavigationPresenter((Navigator)this.navigatorProvider.get());
   }

   private NavigationPresenterFactory(Provider<Navigator> navigatorProvider) {
      assert navigatorProvider != null;

      this.navigatorProvider = navigatorProvider;
   }

   public static Factory<NavigationPresenter> create(Provider<Navigator> navigatorProvider) {
      return new NavigationPresenterFactory(navigatorProvider);
   }
}
