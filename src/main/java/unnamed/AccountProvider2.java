/*
 * Supplies an Account on demand: each get() call asks the VehicleDataService from the stored
 * provider for its account, so the value is read again on every call rather than cached.
 */
package unnamed;

import com.gm.gemini.model.Account;

public final class AccountProvider2 implements Factory {
   private final AppModule3 module;
   private final Provider<VehicleDataService> componentProvider;

   @Override
   public final Object get() {
      Account account = this.componentProvider.get().getAccount();
      // A null account is rejected with a NullPointerException instead of being handed to the
      // consumer.
      if(account == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return account;
      }
   }

   private AccountProvider2(AppModule3 module, Provider<VehicleDataService> componentProvider) {
      assert module != null;
      this.module = module;
      assert componentProvider != null;
      this.componentProvider = componentProvider;
   }

   public static Factory<Account> create(AppModule3 module, Provider<VehicleDataService> componentProvider) {
      return new AccountProvider2(module, componentProvider);
   }
}
