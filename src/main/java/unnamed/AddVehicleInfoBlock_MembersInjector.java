/*
 * Fills an AddVehicleInfoBlock in two stages. The InfoBlock supertype injector runs first, then
 * this class sets the block's presenter, navigator and appInfo fields from their providers, in
 * that order. A null target is rejected before any work is done. Instances come only from
 * create(), which passes the four arguments to the private constructor. Because the fields are
 * plain assignments, each injection replaces any values already there.
 */
package unnamed;

import com.gm.gemini.core_plugins.garage.ui.fullscreen.addvehicle.AddVehicleInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

/**
 * Injects the info block's members, then the form's presenter, navigator and app info.
 */
public final class AddVehicleInfoBlock_MembersInjector implements MembersInjector<AddVehicleInfoBlock> {
    /**
     * Covers the fields declared on InfoBlock; the three providers below cover the fields the
     * subclass adds.
     */
    private final MembersInjector<InfoBlock> supertypeInjector;
    private final Provider<VinInfoPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;
    /**
     * Supplies an IntentLauncher, which is stored in the block's appInfo field.
     */
    private final Provider<IntentLauncher> appInfoProvider;

    @Override
    public final void injectMembers(AddVehicleInfoBlock instance) {
        // Rejects a null target before the supertype injector or any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype fields are set first, so they exist before the subclass fields are
        // assigned.
        supertypeInjector.injectMembers(instance);
        // Each provider is asked once per injection; the fragment then reaches these fields as
        // infoBlock.presenter and infoBlock.navigator.
        instance.presenter = presenterProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.appInfo = appInfoProvider.get();
    }

    private AddVehicleInfoBlock_MembersInjector(MembersInjector<InfoBlock> supertypeInjector, Provider<VinInfoPresenter> presenterProvider,
                                                Provider<Navigator> navigatorProvider, Provider<IntentLauncher> appInfoProvider) {
        // Checked only when assertions are enabled; otherwise a null is stored and fails during
        // injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert appInfoProvider != null;
        this.appInfoProvider = appInfoProvider;
    }

    public static MembersInjector<AddVehicleInfoBlock> create(MembersInjector<InfoBlock> supertypeInjector,
                                                              Provider<VinInfoPresenter> presenterProvider,
                                                              Provider<Navigator> navigatorProvider,
                                                              Provider<IntentLauncher> appInfoProvider) {
        // Builds a new injector each time, with nothing cached.
        return new AddVehicleInfoBlock_MembersInjector(supertypeInjector, presenterProvider, navigatorProvider, appInfoProvider);
    }
}
