/*
 * Hand-built dependency graph that wires the providers needed to inject the four vehicle status
 * conditions into VehicleStatusConditions. The constructor creates providers in dependency order
 * from the Builder's modules. The context and settings come first, then the diagnostics reader
 * shared by the tire, fuel and battery evaluators, then the region entitlement. The conditions
 * follow, and finally the members injector that inject() delegates to. The Builder's fields must
 * be set before construction.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import dagger.MembersInjector;

public final class VehicleComponent2 implements VehicleStatusConditions.Injector {

    private Provider<Context> contextProvider;
    private Provider<VehicleDataService> settingsProvider;
    private Provider<DiagnosticsReader> regionProvider;
    private javax.inject.Provider<TirePressureEvaluator> tireStatusSource;
    private javax.inject.Provider<TirePressureCondition> tireConditionProvider;
    private javax.inject.Provider<FuelLevelEvaluator> fuelStatusProvider;
    private Provider<BuildConfiguration> appProvider;
    private javax.inject.Provider<LocaleResolver> cacheProvider;
    private Provider<LocaleProvider> preferencesProvider;
    private Provider<RegionCountryConfigUtil> configUtilProvider;
    private javax.inject.Provider<RegionEntitlement> vehicleContextProvider;
    private javax.inject.Provider<FuelCondition> fuelConditionProvider;
    private javax.inject.Provider<BatteryLevelClassifier> vehicleStatusProvider;
    private javax.inject.Provider<EvChargeCondition> evConditionProvider;
    private javax.inject.Provider<FuelAndBatteryCondition> fuelAndBatteryProvider;
    private MembersInjector<VehicleStatusConditions> injector;

    /**
     * The byte parameter only tells this package-visible constructor apart from the private one;
     * its value is ignored.
     */
    VehicleComponent2(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Returns a builder for {@link VehicleComponent2}.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public final void inject(VehicleStatusConditions vehicleStatusConditions) {
        injector.injectMembers(vehicleStatusConditions);
    }

    /**
     * Each provider is created after the providers passed to it. Moving a line earlier would hand
     * a still-null field into a factory.
     */
    private VehicleComponent2(final Builder builder) {
        assert builder != null;
        this.contextProvider = ContextModule3.provideContext(builder.contextModule);
        this.settingsProvider = AppComponentFactory.create(builder.sharedModule, contextProvider);
        // This diagnostics reader provider feeds the tire, fuel and battery evaluators created
        // below.
        this.regionProvider = DiagnosticsReaderFactory.create(settingsProvider);
        this.tireStatusSource = TirePressureEvaluatorFactory.create(regionProvider);
        this.tireConditionProvider = TirePressureConditionFactory.create(tireStatusSource);
        this.fuelStatusProvider = FuelLevelEvaluatorFactory.create(regionProvider);
        this.appProvider = AppModule.provideBuildConfiguration(builder.buildConfigModule);
        this.cacheProvider = LocaleResolverFactory.create(StorageProvider.create());
        this.preferencesProvider = LocaleProviderFactory.create(cacheProvider, settingsProvider);
        this.configUtilProvider = RegionCountryConfigUtilFactory.create(contextProvider,
                preferencesProvider, appProvider);
        // Region entitlement feeds both the fuel condition and the EV charge condition.
        this.vehicleContextProvider = VehicleContextModule.create(
                appProvider, settingsProvider, configUtilProvider);
        this.fuelConditionProvider = FuelConditionFactory.create(fuelStatusProvider,
                vehicleContextProvider);
        this.vehicleStatusProvider = BatteryLevelClassifierFactory.create(regionProvider);
        this.evConditionProvider = EvChargeConditionFactory.create(vehicleStatusProvider,
                vehicleContextProvider);
        // These factories build new objects on each get. The combined condition therefore holds
        // fuel and EV conditions separate from the ones injected into the individual fields.
        this.fuelAndBatteryProvider = FuelAndBatteryConditionFactory.create(fuelConditionProvider,
                evConditionProvider);
        this.injector = VehicleStatusConditionsInjector.create(
                tireConditionProvider, fuelConditionProvider,
                evConditionProvider, fuelAndBatteryProvider);
    }

    /**
     * The fields are package-private and set directly by the caller. There is no build method, so
     * VehicleStatusConditions performs the required checks itself.
     */
    public static final class Builder {
        SharedModule sharedModule;
        BuildConfigModule buildConfigModule;
        ContextModule2 contextModule;

        private Builder() {
        }

    }
}
