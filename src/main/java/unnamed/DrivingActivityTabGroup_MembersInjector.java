/*
 * Injects a DrivingActivityTabGroup: after the LinearLayout superclass injector runs, the group's
 * callbackHolder field is set to the CallbackHolder2 obtained from tabsPresenterProvider. create
 * wraps the private constructor and is the entry point for building the injector.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.smart_driver.views.DrivingActivityTabGroup;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DrivingActivityTabGroup_MembersInjector implements MembersInjector<DrivingActivityTabGroup> {
    private final MembersInjector<LinearLayout> superInjector;
    /**
     * Source of the CallbackHolder2 written into callbackHolder on each injectMembers call.
     */
    private final Provider<CallbackHolder2> tabsPresenterProvider;

    @Override
    public final void injectMembers(DrivingActivityTabGroup instance) {
        // A null target throws NullPointerException before either the superclass injector or the
        // provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        instance.callbackHolder = this.tabsPresenterProvider.get();
    }

    private DrivingActivityTabGroup_MembersInjector(MembersInjector<LinearLayout> superInjector,
                                                   Provider<CallbackHolder2> tabsPresenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert tabsPresenterProvider != null;
        this.tabsPresenterProvider = tabsPresenterProvider;
    }

    public static MembersInjector<DrivingActivityTabGroup> create(MembersInjector<LinearLayout> superInjector,
                                                                   Provider<CallbackHolder2> tabsPresenterProvider) {
        return new DrivingActivityTabGroup_MembersInjector(superInjector, tabsPresenterProvider);
    }
}
