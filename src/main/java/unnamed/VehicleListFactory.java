/*
 * Supplies the account's vehicles from the data service. A missing account and a null vehicle list
 * both fall back to the same empty list.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;

import java.util.Collections;
import java.util.List;

/**
 * The signed-in account's vehicles, read on each get(); empty without an account.
 */
public final class VehicleListFactory implements Factory<List<? extends Vehicle>> {
    private final ConfigModule module;
    private final Provider<VehicleDataService> dataSourceProvider;

    @Override
    public final List<? extends Vehicle> get() {
        Account account = dataSourceProvider.get().getAccount();
        // Example: when nobody is signed in, getAccount() is null and the result is
        // Collections.emptyList(), which cannot be modified.
        return account != null && account.vehicles() != null ? account.vehicles() : Collections.<Vehicle>emptyList();
    }

    private VehicleListFactory(ConfigModule module, Provider<VehicleDataService> dataSourceProvider) {
        assert module != null;
        this.module = module;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static Factory<List<? extends Vehicle>> create(ConfigModule module, Provider<VehicleDataService> dataSourceProvider) {
        return new VehicleListFactory(module, dataSourceProvider);
    }
}
