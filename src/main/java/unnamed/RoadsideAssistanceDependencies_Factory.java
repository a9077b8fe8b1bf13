/*
 * Factory that builds a new RoadsideAssistanceDependencies on every get(), taking one value each
 * from the navigator and card-dependencies providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoadsideAssistanceDependencies_Factory implements Factory {

   private final Provider<Navigator> navigatorProvider;
   private final Provider<CardDependencies> cardDependenciesProvider;

   public Object get() {
      return new RoadsideAssistanceDependencies(this.navigatorProvider.get(), this.cardDependenciesProvider.get());
   }

   private RoadsideAssistanceDependencies_Factory(Provider<Navigator> navigatorProvider, Provider<CardDependencies> cardDependenciesProvider) {
      // Checked only when assertions are enabled; create() is the sole way in, because the
      // constructor is private.
      assert navigatorProvider != null;
      this.navigatorProvider = navigatorProvider;
      assert cardDependenciesProvider != null;
      this.cardDependenciesProvider = cardDependenciesProvider;
   }

   public static Factory<RoadsideAssistanceDependencies> create(Provider<Navigator> navigatorProvider, Provider<CardDependencies> cardDependenciesProvider) {
      return new RoadsideAssistanceDependencies_Factory(navigatorProvider, cardDependenciesProvider);
   }
}
