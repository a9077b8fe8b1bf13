/*
 * Dagger members injector for VehicleDescriptionView, which must be a RelativeLayout for the
 * supertype injector call to compile. It runs the RelativeLayout supertype injector and then sets
 * the view's presenter field from its provider. A null view passed to injectMembers throws a
 * NullPointerException with a message, before any injection happens.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.gemini.core_plugins.garage.ui.vehicledescription.VehicleDescriptionView;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class VehicleDescriptionViewMembersInjector implements MembersInjector<VehicleDescriptionView> {
    private final MembersInjector<RelativeLayout> supertypeInjector;
    private final Provider<VehicleDescriptionPresenter> presenterProvider;

    @Override
    public final void injectMembers(VehicleDescriptionView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Set after the supertype members; each injection gets whatever the provider returns at
        // that moment.
        instance.presenter = presenterProvider.get();
    }

    /**
     * The asserts reject null arguments only when assertions are enabled; instances come from
     * create.
     */
    private VehicleDescriptionViewMembersInjector(MembersInjector<RelativeLayout> supertypeInjector, Provider<VehicleDescriptionPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleDescriptionView> create(MembersInjector<RelativeLayout> supertypeInjector, Provider<VehicleDescriptionPresenter> presenterProvider) {
        return new VehicleDescriptionViewMembersInjector(supertypeInjector, presenterProvider);
    }
}
