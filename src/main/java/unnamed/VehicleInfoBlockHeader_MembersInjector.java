/*
 * Injects a VehicleInfoBlockHeader: first the LinearLayout-level members through the supertype
 * injector, then a presenter from its provider. Each call takes a fresh get(), so two headers
 * share a presenter only if the provider returns the same one.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.gemini.core_plugins.garage.ui.fullscreen.VehicleInfoBlockHeader;

/**
 * Injects the layout's members, then a fresh presenter, into a VehicleInfoBlockHeader.
 */
public final class VehicleInfoBlockHeader_MembersInjector implements MembersInjector<VehicleInfoBlockHeader> {

    private final MembersInjector<LinearLayout> supertypeInjector;

    private final Provider<VehicleDescriptionPresenter> presenterProvider;

    @Override
    public final void injectMembers(VehicleInfoBlockHeader instance) {
        if (instance == null) {
            // Rejects a null header before either injector step runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        // Assigned last, once supertype injection has finished.
        instance.presenter = this.presenterProvider.get();
    }

    private VehicleInfoBlockHeader_MembersInjector(MembersInjector<LinearLayout> supertypeInjector,
                                                   Provider<VehicleDescriptionPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleInfoBlockHeader> create(MembersInjector<LinearLayout> supertypeInjector,
                                                                 Provider<VehicleDescriptionPresenter> presenterProvider) {
        return new VehicleInfoBlockHeader_MembersInjector(supertypeInjector, presenterProvider);
    }
}
