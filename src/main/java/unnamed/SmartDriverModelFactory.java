/*
 * Dagger factory that creates a new SmartDriverModel on every get call, pulling one value from
 * each of six providers and passing them in constructor order: settings, data services, command
 * support, feature flags, formatter and resource provider. The private constructor is reached only
 * through create, and its asserts reject null providers only when assertions are enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmartDriverModelFactory implements Factory<SmartDriverModel> {
    /**
     * The field names differ from the model's parameter names (vehicleSettingsProvider feeds
     * settings, resourceProviderProvider feeds resourceProvider), so keep the argument order in
     * get matched to the SmartDriverModel constructor.
     */
    private final Provider<EnrollmentUtils> vehicleSettingsProvider;
    private final Provider<VehicleDataService> vehicleDataServicesProvider;
    private final Provider<VehicleRequestChecker> commandSupportProvider;
    private final Provider<BevRule> featureFlagsProvider;
    private final Provider<DiagnosticsFormatter> formatterProvider;
    private final Provider<EligibilityUtils> resourceProviderProvider;

    @Override
    public final SmartDriverModel get() {
        // A new SmartDriverModel dependency needs a provider field, a constructor parameter, a
        // create parameter and an argument here.
        return new SmartDriverModel(this.vehicleSettingsProvider.get(),
                this.vehicleDataServicesProvider.get(), this.commandSupportProvider.get(),
                this.featureFlagsProvider.get(), this.formatterProvider.get(),
                this.resourceProviderProvider.get());
    }

    private SmartDriverModelFactory(Provider<EnrollmentUtils> vehicleSettingsProvider,
                                    Provider<VehicleDataService> vehicleDataServicesProvider,
                                    Provider<VehicleRequestChecker> commandSupportProvider,
                                    Provider<BevRule> featureFlagsProvider,
                                    Provider<DiagnosticsFormatter> formatterProvider,
                                    Provider<EligibilityUtils> resourceProviderProvider) {
        assert vehicleSettingsProvider != null;
        this.vehicleSettingsProvider = vehicleSettingsProvider;
        assert vehicleDataServicesProvider != null;
        this.vehicleDataServicesProvider = vehicleDataServicesProvider;
        assert commandSupportProvider != null;
        this.commandSupportProvider = commandSupportProvider;
        assert featureFlagsProvider != null;
        this.featureFlagsProvider = featureFlagsProvider;
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert resourceProviderProvider != null;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static Factory<SmartDriverModel> create(Provider<EnrollmentUtils> vehicleSettingsProvider,
                                                   Provider<VehicleDataService> vehicleDataServicesProvider,
                                                   Provider<VehicleRequestChecker> commandSupportProvider,
                                                   Provider<BevRule> featureFlagsProvider,
                                                   Provider<DiagnosticsFormatter> formatterProvider,
                                                   Provider<EligibilityUtils> resourceProviderProvider) {
        return new SmartDriverModelFactory(vehicleSettingsProvider,
                vehicleDataServicesProvider, commandSupportProvider,
                featureFlagsProvider, formatterProvider, resourceProviderProvider);
    }
}
