package unnamed;

/**
 * Dagger-style component of the accident report card: gives the plugin its region check and the
 * accident report's preferences file, where the account consent is kept.
 */
public final class DaggerAccidentReportComponent implements AccidentReportInjector {
    private final MembersInjector<AccidentReportPlugin> pluginInjector;

    // The byte only tells this constructor apart from the private one.
    DaggerAccidentReportComponent(Builder builder, byte unused) {
        this(builder);
    }

    private DaggerAccidentReportComponent(final Builder builder) {
        assert builder != null;
        Provider<RegionEntitlement> regionEntitlementProvider = new Factory<RegionEntitlement>() {
            @Override
            public RegionEntitlement get() {
                RegionEntitlement regionEntitlement = builder.pluginComponent.getRegionEntitlement();
                if (regionEntitlement == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return regionEntitlement;
            }
        };
        Provider<SharedPreferenceFacade> preferencesProvider = new Factory<SharedPreferenceFacade>() {
            @Override
            public SharedPreferenceFacade get() {
                return SharedPreferenceFacadeFactory.create(
                        new SharedPreferencesModule(builder.pluginComponent.getContext(), "accident-report")).get();
            }
        };
        this.pluginInjector = AccidentReportPluginMembersInjector.create(MembersInjectors.<DashboardCardBase>noOp(),
                regionEntitlementProvider, preferencesProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectInto(AccidentReportPlugin plugin) {
        pluginInjector.injectMembers(plugin);
    }

    /**
     * Holds the plugin component; AccidentReportPlugin.onCreated sets it.
     */
    public static final class Builder {
        VehicleComponent pluginComponent;

        private Builder() {
        }
    }
}
