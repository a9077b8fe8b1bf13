/*
 * Fills the injectable fields of AppInfoHistoryFragment. injectMembers() first runs the injector
 * for the Fragment superclass and then gives the presenter, router and date formatter one new
 * value each from their providers. Instances come only from create().
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Injects the command history screen's presenter, router and date formatter.
 */
public final class AppInfoHistoryFragmentMembersInjector implements MembersInjector<AppInfoHistoryFragment> {
    private final MembersInjector<Fragment> superInjector;
    private final Provider<AppInfoHistoryPresenter> presenterProvider;
    private final Provider<Navigator> routerProvider;
    private final Provider<DateTimeFormatHelper> dateFormatterProvider;

    @Override
    public final void injectMembers(AppInfoHistoryFragment instance) {
        // A null fragment is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own fields.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.router = routerProvider.get();
        instance.dateFormatter = dateFormatterProvider.get();
    }

    /**
     * Unlike the factories, this constructor does not check its arguments; a null provider fails
     * only when injectMembers() reaches it.
     */
    private AppInfoHistoryFragmentMembersInjector(MembersInjector<Fragment> superInjector, Provider<AppInfoHistoryPresenter> presenterProvider,
                                                  Provider<Navigator> routerProvider, Provider<DateTimeFormatHelper> dateFormatterProvider) {
        this.superInjector = superInjector;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static MembersInjector<AppInfoHistoryFragment> create(MembersInjector<Fragment> superInjector, Provider<AppInfoHistoryPresenter> presenterProvider,
                                                                 Provider<Navigator> routerProvider, Provider<DateTimeFormatHelper> dateFormatterProvider) {
        return new AppInfoHistoryFragmentMembersInjector(superInjector, presenterProvider, routerProvider, dateFormatterProvider);
    }
}
