/*
 * Injects an IdeDescriptionView: the LinearLayout superclass injector runs first, then the view's
 * presenter field receives a SmartDriverHelpPresenter taken from descriptionPresenterProvider. The
 * constructor is private, so callers use create and pass it the superclass injector and the
 * provider.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.smart_driver.views.IdeDescriptionView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdeDescriptionView_MembersInjector implements MembersInjector<IdeDescriptionView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<SmartDriverHelpPresenter> descriptionPresenterProvider;

    @Override
    public final void injectMembers(IdeDescriptionView instance) {
        // A null target throws NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        // Each injectMembers call asks the provider again, so which instance lands here depends on
        // how that provider is scoped.
        instance.presenter = this.descriptionPresenterProvider.get();
    }

    private IdeDescriptionView_MembersInjector(MembersInjector<LinearLayout> superInjector,
                                              Provider<SmartDriverHelpPresenter>
                                                      descriptionPresenterProvider) {
        // Only enforced when assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert descriptionPresenterProvider != null;
        this.descriptionPresenterProvider = descriptionPresenterProvider;
    }

    public static MembersInjector<IdeDescriptionView> create(MembersInjector<LinearLayout> superInjector,
                                                              Provider<SmartDriverHelpPresenter>
                                                                      descriptionPresenterProvider) {
        return new IdeDescriptionView_MembersInjector(superInjector, descriptionPresenterProvider);
    }
}
