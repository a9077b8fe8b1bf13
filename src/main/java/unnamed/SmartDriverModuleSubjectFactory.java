/*
 * Exposes the module's trip-filter subject as an Observable by wrapping it on each get(). Readers
 * see what is pushed in through the Observer that the sibling factory returns for the same module.
 */
package unnamed;

import rx.subjects.Subject;

public final class SmartDriverModuleSubjectFactory implements Factory<Observable<TripFilter>> {
   private final SmartDriverModule module;

   @Override
   public final Observable<TripFilter> get() {
      Subject<TripFilter, TripFilter> subject = this.module.subject;
      // A null subject throws instead of being returned.
      if(subject == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return Observable.wrap(subject);
      }
   }

   private SmartDriverModuleSubjectFactory(SmartDriverModule module) {
      assert module != null;
      this.module = module;
   }

   public static Factory<Observable<TripFilter>> create(SmartDriverModule module) {
      return new SmartDriverModuleSubjectFactory(module);
   }
}
