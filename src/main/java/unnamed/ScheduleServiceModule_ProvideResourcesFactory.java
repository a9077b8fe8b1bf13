/*
 * Supplies the Resources of the provided Context and looks them up again on every get().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ScheduleServiceModule_ProvideResourcesFactory implements Factory {

   private final ScheduleServiceModule module;
   private final Provider<Context> contextProvider;

   private ScheduleServiceModule_ProvideResourcesFactory(ScheduleServiceModule module, Provider<Context> contextProvider) {
      assert module != null;
      this.module = module;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
   }

   public Object get() {
      // The context provider is queried on each call, so the result comes from whatever context it
      // returns at that time.
      Resources resources = this.contextProvider.get().getResources();
      // A null Resources becomes a NullPointerException, because a non-@Nullable provides method
      // must not return null.
      if (resources == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return resources;
      }
   }

   public static Factory<Resources> create(ScheduleServiceModule module, Provider<Context> contextProvider) {
      return new ScheduleServiceModule_ProvideResourcesFactory(module, contextProvider);
   }
}
