/*
 * Builds a new SmartDriverPresenter on every get() by calling each of its four providers once and
 * passing the results in constructor order: context, navigator, model, string resolver. Instances
 * are obtained through create, whose arguments come in the same order.
 */
package unnamed;

import android.content.Context;

public final class SmartDriverPresenterFactory implements Factory<SmartDriverPresenter> {
   private final Provider<Context> contextProvider;
   private final Provider<Navigator> navigatorProvider;
   private final Provider<SmartDriverModel> enrollmentServiceProvider;
   private final Provider<ResourceUtil> stringResolverProvider;

   @Override
   public final SmartDriverPresenter get() {
      return new SmartDriverPresenter(contextProvider.get(), navigatorProvider.get(), enrollmentServiceProvider.get(), stringResolverProvider.get());
   }

   private SmartDriverPresenterFactory(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<SmartDriverModel> enrollmentServiceProvider, Provider<ResourceUtil> stringResolverProvider) {
      // These checks depend on Java assertions being enabled; without them a null provider fails
      // only when get() calls it.
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert navigatorProvider != null;
      this.navigatorProvider = navigatorProvider;
      assert enrollmentServiceProvider != null;
      this.enrollmentServiceProvider = enrollmentServiceProvider;
      assert stringResolverProvider != null;
      this.stringResolverProvider = stringResolverProvider;
   }

   public static Factory<SmartDriverPresenter> create(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<SmartDriverModel> enrollmentServiceProvider, Provider<ResourceUtil> stringResolverProvider) {
      return new SmartDriverPresenterFactory(contextProvider, navigatorProvider, enrollmentServiceProvider, stringResolverProvider);
   }
}
