/*
 * Injects a VehicleServiceQuickView. A parent injector handles the RelativeLayout part, then the
 * view's holder field is set from the listener provider. In VehicleServiceComponent that provider
 * is QuickViewFactory, so each injection gives the view a new QuickViewHolder.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.vehicle_service.ui.card.VehicleServiceQuickView;

public final class VehicleServiceQuickViewMembersInjector implements MembersInjector<VehicleServiceQuickView> {
    private final Provider<QuickViewHolder> listenerProvider;
    private final MembersInjector<RelativeLayout> parentInjector;

    private VehicleServiceQuickViewMembersInjector(MembersInjector<RelativeLayout> parentInjector, Provider<QuickViewHolder> listenerProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final void injectMembers(VehicleServiceQuickView instance) {
        // A null view is rejected before the parent injector or the provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent first, then the view's own field; with the no-op parent the component uses, this
        // step changes nothing.
        this.parentInjector.injectMembers(instance);
        instance.holder = this.listenerProvider.get();
    }

    public static MembersInjector<VehicleServiceQuickView> create(MembersInjector<RelativeLayout> parentInjector, Provider<QuickViewHolder> listenerProvider) {
        return new VehicleServiceQuickViewMembersInjector(parentInjector, listenerProvider);
    }
}
