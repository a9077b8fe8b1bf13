/*
 * Wires the providers that give an OnStarVehicleScopeHeader its PresenterBundle. The constructor
 * takes a VehicleDataModule and a ScopeHeaderModule from the builder. From them it derives the
 * vehicle source, the header callback and a VehicleServiceBase, and passes the PresenterBundle
 * provider to OnStarVehicleScopeHeaderInjector. inject() only forwards to that injector.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.OnStarScopeHeader;
import com.gm.gemini.plugin_common_resources.ui.view.OnStarVehicleScopeHeader;

public final class OnStarScopeHeaderComponent
    implements OnStarVehicleScopeHeader.Component
{

    private Provider<AuthState> commandQueue;
    private Provider<OnStarEnabledCondition> commandRouter;
    private Provider<VehicleServiceBase> onStarAccountState;
    private Provider<PresenterBundle.OnCloseListener> scopeHeaderView;
    private Provider<PresenterBundle> scopePresenter;
    private Provider<DemoModeManager> vehicleInfoCache;
    private MembersInjector<OnStarVehicleScopeHeader> vehicleScopeHeaderInjector;
    private Provider<VehicleDataService> vehicleService;
    private Provider<OptionalValue<Vehicle>> vehicleSource;

    /**
     * The byte argument is ignored; it only lets outside callers reach the private constructor.
     */
    public OnStarScopeHeaderComponent(OnStarScopeHeaderComponentBuilder builder, byte byte0)
    {
        this(builder);
    }

    /**
     * vehicleService must be assigned first, because vehicleSource and onStarAccountState both
     * take it; every other field likewise follows its inputs.
     */
    private OnStarScopeHeaderComponent(OnStarScopeHeaderComponentBuilder builder)
    {
        assert builder != null;
        vehicleService = VehicleDataProviderModule.create(builder.vehicleDataModule);
        // Comes from VehicleInfoCache_ProvideFactory, so each get() returns
        // DemoModeManager.getInstance().
        vehicleInfoCache = VehicleInfoCache_ProvideFactory.create(builder.scopeHeaderModule);
        vehicleSource = CurrentVehicleProvider.create(builder.scopeHeaderModule, vehicleService);
        scopeHeaderView = HeaderCallbackProvider.create(builder.scopeHeaderModule);
        commandQueue = AuthenticationModule.create(vehicleInfoCache);
        commandRouter = OnStarEnabledConditionFactory.create(commandQueue);
        // Same VehicleServiceBase chain as BluetoothTrayComponent, but fed from this component's
        // own vehicle-data and scope-header modules.
        onStarAccountState = VehicleServiceBaseFactory.create(vehicleSource, commandRouter, vehicleService);
        // The presenter bundle combines the header's close callback with the VehicleServiceBase
        // provider.
        scopePresenter = PresenterBundleProvider.create(scopeHeaderView, onStarAccountState);
        // The parent injector is a no-op cast through raw MembersInjector to the OnStarScopeHeader
        // type.
        vehicleScopeHeaderInjector = OnStarVehicleScopeHeaderInjector.create((MembersInjector<OnStarScopeHeader>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, scopePresenter);
    }

    public static OnStarScopeHeaderComponentBuilder builder()
    {
        return new OnStarScopeHeaderComponentBuilder((byte)0);
    }

    @Override
    public final void inject(OnStarVehicleScopeHeader onstarvehiclescopeheader)
    {
        vehicleScopeHeaderInjector.injectMembers(onstarvehiclescopeheader);
    }

    /**
     * Holder for the two modules, read once by the component constructor.
     */
    public static final class OnStarScopeHeaderComponentBuilder
    {

        public VehicleDataModule vehicleDataModule;
        public OnStarVehicleScopeHeader.ScopeHeaderModule scopeHeaderModule;

        OnStarScopeHeaderComponentBuilder(byte byte0)
        {
            this();
        }

        private OnStarScopeHeaderComponentBuilder()
        {
        }
    }
}
