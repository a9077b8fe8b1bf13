/*
 * Wires the object graph that gives a BluetoothConnectionTray its presenter. The constructor reads
 * the module instances from a BluetoothTrayComponentBuilder once and turns them into providers. It
 * chains those into BluetoothConnectionTrayPresenter_Factory and then into
 * BluetoothConnectionTray_MembersInjector. inject() only forwards to that injector, so a presenter
 * is constructed at each inject() call rather than when the component is built.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.gemini.model.util.PropulsionTypeHelper_Factory;
import com.gm.gemini.plugin_common_resources.ui.view.BluetoothConnectionTray;

public final class BluetoothTrayComponent
    implements BluetoothConnectionTrayInjector
{

    private Provider<Navigator> analyticsTracker;
    private Provider<VehicleService> bleStateSource;
    private Provider<BoltOrAmperaRule> bluetoothAdapterState;
    private Provider<BevRule> bluetoothRepository;
    private Provider<BleDataHelper> bluetoothStore;
    private Provider<AuthState> commandQueue;
    private Provider<OnStarEnabledCondition> commandRouter;
    private Provider<Context> context;
    private Provider<EventBus> eventBusProvider;
    private Provider<VehicleServiceBase> onStarAccountState;
    private Provider<BluetoothConnectionTrayPresenter> presenter;
    private Provider<PropulsionTypeHelper> propulsionTypeHelper;
    private Provider<BluetoothConnectionTrayPresenter.BluetoothConnectionTrayView> trayViewProvider;
    private MembersInjector<BluetoothConnectionTray> trayInjector;
    private Provider<DemoModeManager> vehicleInfoCache;
    private Provider<VehicleDataService> vehicleService;
    private Provider<OptionalValue<Vehicle>> vehicleSource;

    /**
     * The byte argument is ignored; it only gives outside callers a route to the private
     * constructor.
     */
    public BluetoothTrayComponent(BluetoothTrayComponentBuilder bluetoothtraycomponentbuilder, byte byte0)
    {
        this(bluetoothtraycomponentbuilder);
    }

    /**
     * Order matters. Each provider field must be assigned before a later create() call takes it,
     * because a field that is still null at that point would be passed on as null.
     */
    private BluetoothTrayComponent(BluetoothTrayComponentBuilder bluetoothtraycomponentbuilder)
    {
        assert bluetoothtraycomponentbuilder != null;
        bluetoothStore = BluetoothTrayModule_ProvideStoreFactory.create(bluetoothtraycomponentbuilder.bluetoothTrayModule);
        bleStateSource = DataSourceModule.create(bluetoothtraycomponentbuilder.dataModule);
        vehicleSource = VehicleSourceModule.create(bluetoothtraycomponentbuilder.dataModule, bleStateSource);
        // vehicleInfoCache, vehicleService, analyticsTracker and eventBusProvider go through
        // fgt.a; the other providers are used as their factories return them.
        vehicleInfoCache = fgt.a(ClientModule.create(bluetoothtraycomponentbuilder.analyticsModule));
        commandQueue = AuthenticationModule.create(vehicleInfoCache);
        commandRouter = OnStarEnabledConditionFactory.create(commandQueue);
        vehicleService = fgt.a(SchedulerModule.create(bluetoothtraycomponentbuilder.vehicleModule));
        // Gives the presenter its VehicleServiceBase, built from the vehicle source, the
        // OnStarEnabledCondition chain and vehicleService.
        onStarAccountState = VehicleServiceBaseFactory.create(vehicleSource, commandRouter, vehicleService);
        context = ContextModule3.create(bluetoothtraycomponentbuilder.appModule);
        propulsionTypeHelper = PropulsionTypeHelper_Factory.create(context);
        // Despite its name, bluetoothAdapterState holds the BoltOrAmperaRule provider. That
        // provider is built over this BevRule provider, which in turn comes from the vehicle
        // source and PropulsionTypeHelper.
        bluetoothRepository = BevRuleFactory.create(vehicleSource, propulsionTypeHelper);
        bluetoothAdapterState = BoltOrAmperaRuleFactory.create(bluetoothRepository);
        analyticsTracker = fgt.a(NavigatorFactory.create(bluetoothtraycomponentbuilder.prefsModule));
        trayViewProvider = BluetoothTrayModule_ProvideViewFactory.create(bluetoothtraycomponentbuilder.bluetoothTrayModule);
        eventBusProvider = fgt.a(ScopeModule.create(bluetoothtraycomponentbuilder.vehicleModule));
        // The arguments follow BluetoothConnectionTrayPresenter_Factory.create's order. The same
        // vehicleService provider also feeds onStarAccountState.
        presenter = BluetoothConnectionTrayPresenter_Factory.create(bluetoothStore, onStarAccountState, bluetoothAdapterState, vehicleService, analyticsTracker, trayViewProvider, eventBusProvider);
        // The no-op parent injector is cast through raw MembersInjector to the LinearLayout type,
        // which leaves the presenter as the only field filled.
        trayInjector = BluetoothConnectionTray_MembersInjector.create((MembersInjector<LinearLayout>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, presenter);
    }

    /**
     * Returns an empty builder. Its public module fields must be set before it reaches the public
     * constructor, since null modules are passed unchanged into the factory create() calls.
     */
    public static BluetoothTrayComponentBuilder builder()
    {
        return new BluetoothTrayComponentBuilder((byte)0);
    }

    @Override
    public final void inject(BluetoothConnectionTray bluetoothconnectiontray)
    {
        trayInjector.injectMembers(bluetoothconnectiontray);
    }

    /**
     * Holder for the module instances. The component reads each field once during construction, so
     * changing the builder afterwards does not affect a component that is already built.
     */
    public static final class BluetoothTrayComponentBuilder
    {

        public BluetoothTrayModule bluetoothTrayModule;
        public VehicleDataSourceModule dataModule;
        public ContextModule2 appModule;
        public VehicleModule vehicleModule;
        public NavigatorHolder prefsModule;
        public ApiClientModule apiModule;
        public AnalyticsModule analyticsModule;

        BluetoothTrayComponentBuilder(byte byte0)
        {
            this();
        }

        private BluetoothTrayComponentBuilder()
        {
        }
    }
}
