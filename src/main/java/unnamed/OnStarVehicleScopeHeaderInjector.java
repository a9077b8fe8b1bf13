/*
 * Fills the injectable fields of a vehicle-scope header view. It first delegates to the injector
 * for the parent header type, then sets the view's presenter bundle from its provider.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.OnStarScopeHeader;
import com.gm.gemini.plugin_common_resources.ui.view.OnStarVehicleScopeHeader;

/**
 * Injector for the header
 */
public final class OnStarVehicleScopeHeaderInjector implements MembersInjector {
    private final Provider<PresenterBundle> bundleProvider;
    private final MembersInjector<OnStarScopeHeader> parentInjector;

    @Override
    public final void injectMembers(Object obj) {
        // The cast happens before the null check, so passing an object of another type fails with
        // ClassCastException rather than the message below.
        OnStarVehicleScopeHeader onStarVehicleScopeHeader = (OnStarVehicleScopeHeader) obj;
        if (onStarVehicleScopeHeader == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent fields are injected first so that the parent's state is in place before this
        // subclass's own field is set.
        this.parentInjector.injectMembers(onStarVehicleScopeHeader);
        onStarVehicleScopeHeader.presenterBundle = this.bundleProvider.get();
    }

    private OnStarVehicleScopeHeaderInjector(MembersInjector<OnStarScopeHeader> membersInjector, Provider<PresenterBundle> provider) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert provider != null;
        this.bundleProvider = provider;
    }

    public static MembersInjector<OnStarVehicleScopeHeader> create(MembersInjector<OnStarScopeHeader> membersInjector, Provider<PresenterBundle> provider) {
        return new OnStarVehicleScopeHeaderInjector(membersInjector, provider);
    }
}
