/*
 * Wires the providers that give a CheckForRecallButton its CheckForRecallPresenter. The
 * constructor reads the module instances from a CheckForRecallComponentBuilder once and builds a
 * chain of providers from them. It hands the presenter provider to
 * CheckForRecallButton_MembersInjector. inject() only forwards to that injector, so a presenter is
 * constructed at each injection.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.ui.view.CheckForRecallButton;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class CheckForRecallComponent
    implements CheckForRecallButton.Component
{

    private Provider<Navigator> analyticsTracker;
    private Provider<VehicleService> bleStateSource;
    private Provider<CheckForRecallPresenter.CheckForRecallView> checkForRecallView;
    private Provider<LocaleResolver> connectivityChecker;
    private Provider<Context> context;
    private Provider<LocaleProvider> recallApi;
    private Provider<EuropeanPersonalDriverAltRule> recallConfig;
    private Provider<CheckForRecallPresenter> recallPresenter;
    private Provider<BuildConfiguration> recallRepository;
    private Provider<RecallService> recallService;
    private Provider<RegionEntitlement> recallTracker;
    private MembersInjector<CheckForRecallButton> buttonInjector;
    private Provider<RegionCountryConfigUtil> regionConfig;
    private Provider<VehicleDataService> vehicleService;
    private Provider<OptionalValue<Vehicle>> vehicleSource;

    /**
     * The byte argument is ignored; it only lets outside callers reach the private constructor.
     */
    public CheckForRecallComponent(CheckForRecallComponentBuilder builder, byte byte0)
    {
        this(builder);
    }

    /**
     * Each provider field is assigned before any later create() call that uses it; moving a line
     * above its inputs would pass a still-null field on.
     */
    private CheckForRecallComponent(CheckForRecallComponentBuilder builder)
    {
        assert builder != null;
        checkForRecallView = CheckForRecallModule_ProvideViewFactory.create(builder.checkForRecallModule);
        analyticsTracker = fgt.a(NavigatorFactory.create(builder.prefsModule));
        recallRepository = ApiModule.create(builder.apiModule);
        vehicleService = fgt.a(SchedulerModule.create(builder.vehicleModule));
        context = ContextModule3.create(builder.appModule);
        // connectivityChecker needs no module: it is built over StorageProvider.create() alone.
        connectivityChecker = LocaleResolverFactory.create(StorageProvider.create());
        recallApi = LocaleProviderFactory.create(connectivityChecker, vehicleService);
        regionConfig = RegionCountryConfigUtilFactory.create(context, recallApi, recallRepository);
        // recallTracker combines recallRepository, vehicleService and regionConfig. It is passed
        // to both recallService and the presenter, so both draw from the same provider.
        recallTracker = VehicleContextModule.create(recallRepository, vehicleService, regionConfig);
        bleStateSource = DataSourceModule.create(builder.dataModule);
        vehicleSource = VehicleSourceModule.create(builder.dataModule, bleStateSource);
        // recallConfig gets the no-op injector, cast through raw MembersInjector, together with
        // the vehicle source.
        recallConfig = EuropeanPersonalDriverAltRuleFactory.create((MembersInjector<EuropeanPersonalDriverAltRule>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, vehicleSource);
        // The presenter's RecallService is built from five providers, including analyticsTracker
        // and vehicleSource.
        recallService = RecallPresenterFactory.create(recallTracker, recallConfig, recallApi, analyticsTracker, vehicleSource);
        recallPresenter = CheckForRecallPresenter_Factory.create(checkForRecallView, analyticsTracker, recallService, recallTracker);
        // The parent injector is a no-op cast to the Button type, so only the presenter field is
        // filled.
        buttonInjector = CheckForRecallButton_MembersInjector.create((MembersInjector<Button>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, recallPresenter);
    }

    /**
     * Returns an empty builder; the caller fills its public module fields before constructing the
     * component.
     */
    public static CheckForRecallComponentBuilder builder()
    {
        return new CheckForRecallComponentBuilder((byte)0);
    }

    @Override
    public final void inject(CheckForRecallButton checkforrecallbutton)
    {
        buttonInjector.injectMembers(checkforrecallbutton);
    }

    /**
     * Holder for the module instances. The component constructor reads them once, so later changes
     * have no effect on a built component.
     */
    public static final class CheckForRecallComponentBuilder
    {

        public CheckForRecallButton.CheckForRecallModule checkForRecallModule;
        public VehicleDataSourceModule dataModule;
        public ContextModule2 appModule;
        public VehicleModule vehicleModule;
        public NavigatorHolder prefsModule;
        public ApiClientModule apiModule;
        public AnalyticsModule analyticsModule;

        CheckForRecallComponentBuilder(byte byte0)
        {
            this();
        }

        private CheckForRecallComponentBuilder()
        {
        }
    }
}
