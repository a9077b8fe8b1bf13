/*
 * Supplies a new AccountPhoneFormatter on each get call. It draws the formatter's three
 * dependencies from their providers at that moment rather than at construction. Instances are made
 * only through the static create method, since the constructor is private.
 */
package unnamed;

public final class AccountPhoneFormatterFactory implements Factory {
   private final Provider<PhoneNumberFormatter> phoneNumberUtilProvider;
   private final Provider<LocaleProvider> localeSourceProvider;
   private final Provider<ResourceUtil> stringResourcesProvider;

   @Override
   public final Object get() {
      return new AccountPhoneFormatter(this.phoneNumberUtilProvider.get(),
            this.localeSourceProvider.get(),
            this.stringResourcesProvider.get());
   }

   private AccountPhoneFormatterFactory(Provider<PhoneNumberFormatter> phoneNumberUtilProvider,
                                        Provider<LocaleProvider> localeSourceProvider,
                                        Provider<ResourceUtil> stringResourcesProvider) {
      // These null checks are assert statements and run only when the JVM has assertions enabled.
      // Otherwise a null provider is stored and fails inside get.
      assert phoneNumberUtilProvider != null;
      this.phoneNumberUtilProvider = phoneNumberUtilProvider;
      assert localeSourceProvider != null;
      this.localeSourceProvider = localeSourceProvider;
      assert stringResourcesProvider != null;
      this.stringResourcesProvider = stringResourcesProvider;
   }

   public static Factory<AccountPhoneFormatter> create(Provider<PhoneNumberFormatter> phoneNumberUtilProvider,
                                                       Provider<LocaleProvider> localeSourceProvider,
                                                       Provider<ResourceUtil> stringResourcesProvider) {
      return new AccountPhoneFormatterFactory(phoneNumberUtilProvider,
            localeSourceProvider,
            stringResourcesProvider);
   }
}
