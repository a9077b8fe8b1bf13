/*
 * Hands out the module's trip-filter subject itself as an Observer. Values pushed into it reach
 * subscribers of the Observable that SmartDriverModuleSubjectFactory makes from the same module.
 */
package unnamed;

import rx.Observer;
import rx.subjects.Subject;

public final class SmartDriverModuleSubjectProviderFactory implements Factory<Observer<TripFilter>> {
   private final SmartDriverModule module;

   @Override
   public final Observer<TripFilter> get() {
      Subject<TripFilter, TripFilter> subject = this.module.subject;
      // Fails with a NullPointerException if the module's subject field was set to null.
      if(subject == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return subject;
      }
   }

   private SmartDriverModuleSubjectProviderFactory(SmartDriverModule module) {
      assert module != null;
      this.module = module;
   }

   public static Factory<Observer<TripFilter>> create(SmartDriverModule module) {
      return new SmartDriverModuleSubjectProviderFactory(module);
   }
}
