/*
 * Injects a NavQuickView's fields. It rejects a null view, lets the RelativeLayout base injector
 * run first, then assigns the presenter and navigator fields. Each call fetches fresh values from
 * the two providers, so every injected view gets whatever the providers return at that time.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.nav.ui.card.NavQuickView;

public final class NavQuickViewInjector implements MembersInjector<NavQuickView> {

    private final MembersInjector<RelativeLayout> baseInjector;
    private final Provider<NavQuickPresenter> presenterProvider;
    private final Provider<Navigator> dispatcherProvider;

    @Override
    public final void injectMembers(NavQuickView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype members are injected before this class's own fields.
            this.baseInjector.injectMembers(instance);
            instance.presenter = presenterProvider.get();
            // The navigator field is filled from dispatcherProvider.
            instance.navigator = dispatcherProvider.get();
        }
    }

    private NavQuickViewInjector(MembersInjector<RelativeLayout> baseInjector, Provider<NavQuickPresenter> presenterProvider, Provider<Navigator> dispatcherProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static MembersInjector<NavQuickView> create(MembersInjector<RelativeLayout> baseInjector,
                                                       Provider<NavQuickPresenter> presenterProvider,
                                                       Provider<Navigator> dispatcherProvider) {
        return new NavQuickViewInjector(baseInjector, presenterProvider, dispatcherProvider);
    }
}
