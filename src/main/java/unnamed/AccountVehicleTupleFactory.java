/*
 * Injection factory that builds a new AccountVehicleTuple on each get() from two providers. The
 * constructor is private, so create() is the only way to get one. Its assert checks run only when
 * Java assertions are enabled.
 */
package unnamed;

public final class AccountVehicleTupleFactory implements Factory<AccountVehicleTuple> {
    private final Provider<AesStreamDecryptor> accountProvider;
    private final Provider<BuildConfiguration> vehicleProvider;

    @Override public final AccountVehicleTuple get() {
        // Both providers are asked again on every call, so whether tuples share instances depends
        // on the providers.
        return new AccountVehicleTuple(accountProvider.get(), vehicleProvider.get());
    }

    private AccountVehicleTupleFactory(Provider<AesStreamDecryptor> provider, Provider<BuildConfiguration> provider2) {
        assert provider != null;
        accountProvider = provider;
        assert provider2 != null;
        vehicleProvider = provider2;
    }

    public static Factory<AccountVehicleTuple> create(Provider<AesStreamDecryptor> provider, Provider<BuildConfiguration> provider2) {
        return new AccountVehicleTupleFactory(provider, provider2);
    }
}
