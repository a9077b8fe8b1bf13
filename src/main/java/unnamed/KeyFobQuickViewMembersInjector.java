/*
 * Fills a `KeyFobQuickView` by first running the injector for its `RelativeLayout` base, then
 * setting its `controller` field from a provider.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.key_fob.views.KeyFobQuickView;

public final class KeyFobQuickViewMembersInjector implements MembersInjector {
    private final MembersInjector<RelativeLayout> layoutInjector;
    private final Provider<KeyFobController> controllerProvider;

    @Override
    public final void injectMembers(Object instance) {
        KeyFobQuickView injectee = (KeyFobQuickView) instance;
        // A null instance is rejected with an explicit message before any injection happens.
        if (injectee == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.layoutInjector.injectMembers(injectee);
        // The controller is assigned after the base injection, so base members are already set
        // when it arrives. Each injection takes a fresh value from the provider.
        injectee.controller = this.controllerProvider.get();
    }

    private KeyFobQuickViewMembersInjector(MembersInjector<RelativeLayout> layoutInjector2, Provider<KeyFobController> controllerProvider2) {
        assert layoutInjector2 != null;
        this.layoutInjector = layoutInjector2;
        assert controllerProvider2 != null;
        this.controllerProvider = controllerProvider2;
    }

    public static MembersInjector<KeyFobQuickView> create(MembersInjector<RelativeLayout> layoutInjector2, Provider<KeyFobController> controllerProvider2) {
        return new KeyFobQuickViewMembersInjector(layoutInjector2, controllerProvider2);
    }
}
