/*
 * Supplies a new ProgressDialogController on each get() call, built from the context the provider
 * returns at that moment. Instances come from create, because the constructor is private.
 */
package unnamed;

import android.content.Context;

public final class ProgressHelperFactory implements Factory<ProgressDialogController> {
   private final SmartDriverModule module;
   private final Provider<Context> contextProvider;

   @Override
   public final ProgressDialogController get() {
      Context context = this.contextProvider.get();
      return new ProgressDialogController(context);
   }

   private ProgressHelperFactory(SmartDriverModule module, Provider<Context> contextProvider) {
      // These asserts run only when Java assertions are enabled; otherwise null arguments are
      // stored as given.
      assert module != null;
      this.module = module;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
   }

   public static Factory<ProgressDialogController> create(SmartDriverModule module, Provider<Context> contextProvider) {
      return new ProgressHelperFactory(module, contextProvider);
   }
}
