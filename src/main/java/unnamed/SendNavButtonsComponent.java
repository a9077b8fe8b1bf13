/*
 * Wires the providers that give SendNavButtons a SendNavPresenter. The constructor turns the
 * builder's VehicleCommandModule, VehicleDataModule and ContextModule2 into providers and builds a
 * command sender, device info and a string resource provider over them. It passes the presenter
 * provider to SendNavButtonsInjector. Injection happens in onViewAttached(), when the view reports
 * attachment, rather than at construction.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.VerticalInfoBlockButtons;
import com.gm.gemini.plugin_common_resources.ui.view.SendNavButtons;

public final class SendNavButtonsComponent
    implements SendNavButtons.OnViewAttachListener
{

    private Provider<Context> context;
    private Provider<StringResourceProvider> fallbackProvider;
    private Provider<DeviceInfo> navUrlProvider;
    private Provider<SendNavPresenter> sendNavPresenter;
    private MembersInjector<SendNavButtons> sendNavPresenterBundleInjector;
    private Provider<VehicleServiceLauncher> sendNavRepository;
    private Provider<VehicleDataService> vehicleService;

    /**
     * The byte argument is ignored; it only lets outside callers reach the private constructor.
     */
    public SendNavButtonsComponent(SendNavButtonsComponentBuilder builder, byte byte0)
    {
        this(builder);
    }

    /**
     * vehicleService and context are created first, because the sender, device-info and string
     * providers all take them.
     */
    private SendNavButtonsComponent(SendNavButtonsComponentBuilder builder)
    {
        assert builder != null;
        vehicleService = VehicleDataProviderModule.create(builder.vehicleDataModule);
        context = ContextModule3.create(builder.appModule);
        sendNavRepository = VehicleCommandSenderFactory.create(builder.sendNavModule, context, vehicleService);
        navUrlProvider = DeviceInfoFactory.create(context);
        fallbackProvider = StringResourceProviderFactory.create(context);
        // Field names differ from the types they hold: sendNavRepository is the
        // VehicleServiceLauncher, navUrlProvider the DeviceInfo and fallbackProvider the
        // StringResourceProvider.
        sendNavPresenter = SendNavPresenterFactory.create(vehicleService, sendNavRepository, navUrlProvider, fallbackProvider);
        // The parent injector is a no-op cast to the VerticalInfoBlockButtons type.
        sendNavPresenterBundleInjector = SendNavButtonsInjector.create((MembersInjector<VerticalInfoBlockButtons>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE, sendNavPresenter);
    }

    public static SendNavButtonsComponentBuilder builder()
    {
        return new SendNavButtonsComponentBuilder((byte)0);
    }

    @Override
    public final void onViewAttached(SendNavButtons sendnavbuttons)
    {
        sendNavPresenterBundleInjector.injectMembers(sendnavbuttons);
    }

    /**
     * Holder for three modules, read once by the component constructor.
     */
    public static final class SendNavButtonsComponentBuilder
    {

        public VehicleCommandModule sendNavModule;
        public VehicleDataModule vehicleDataModule;
        public ContextModule2 appModule;

        SendNavButtonsComponentBuilder(byte byte0)
        {
            this();
        }

        private SendNavButtonsComponentBuilder()
        {
        }
    }
}
