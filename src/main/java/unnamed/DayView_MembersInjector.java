/*
 * Injects a DayView: the LinearLayout superclass injector runs first, then the view's presenter
 * field receives a DrivingActivityPagerPresenter from dayPresenterProvider. The private
 * constructor leaves create as the only way to build one.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.smart_driver.views.DayView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DayView_MembersInjector implements MembersInjector<DayView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<DrivingActivityPagerPresenter> dayPresenterProvider;

    @Override
    public final void injectMembers(DayView instance) {
        // Null targets fail with a NullPointerException before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        instance.presenter = this.dayPresenterProvider.get();
    }

    private DayView_MembersInjector(MembersInjector<LinearLayout> superInjector,
                                    Provider<DrivingActivityPagerPresenter> dayPresenterProvider) {
        // Provider nulls are caught here only when Java assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert dayPresenterProvider != null;
        this.dayPresenterProvider = dayPresenterProvider;
    }

    public static MembersInjector<DayView> create(MembersInjector<LinearLayout> superInjector,
                                             Provider<DrivingActivityPagerPresenter> dayPresenterProvider) {
        return new DayView_MembersInjector(superInjector, dayPresenterProvider);
    }
}
