/*
 * Dagger members injector for SmartDriverFragment2. After the Fragment injector runs, presenter,
 * selector and labelFormatter are set from their own providers in that order, each get called once
 * per injection. Outside this class, instances come only from create.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SmartDriverFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<MessagePresenter> presenterProvider;
    private final Provider<SmartDriverNavigator> selectorProvider;
    private final Provider<ResourceUtil> labelFormatterProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast precedes the null check; null reaches the exception, while another type throws
        // ClassCastException here.
        SmartDriverFragment2 instance = (SmartDriverFragment2) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited Fragment members are injected before this class's own three fields.
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
            instance.selector = this.selectorProvider.get();
            instance.labelFormatter = this.labelFormatterProvider.get();
        }
    }

    private SmartDriverFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<MessagePresenter> presenterProvider, Provider<SmartDriverNavigator> selectorProvider, Provider<ResourceUtil> labelFormatterProvider) {
        // These asserts take effect only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert selectorProvider != null;
        this.selectorProvider = selectorProvider;
        assert labelFormatterProvider != null;
        this.labelFormatterProvider = labelFormatterProvider;
    }

    public static MembersInjector<SmartDriverFragment2> create(MembersInjector<Fragment> supertypeInjector, Provider<MessagePresenter> presenterProvider, Provider<SmartDriverNavigator> selectorProvider, Provider<ResourceUtil> labelFormatterProvider) {
        return new SmartDriverFragmentMembersInjector(supertypeInjector, presenterProvider, selectorProvider, labelFormatterProvider);
    }
}
