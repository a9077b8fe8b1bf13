/*
 * Fills the injectable field of a ComprehensiveScoreDetailsView: injectMembers first runs the
 * injector for the LinearLayout superclass, then stores a ScoreDetailsPresenter taken from
 * detailsPresenterProvider in the view's presenter field. Instances come only from the static
 * create method because the constructor is private.
 */
package unnamed;

import android.widget.LinearLayout;

import com.gm.plugin.smart_driver.views.ComprehensiveScoreDetailsView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComprehensiveScoreDetailsView_MembersInjector implements MembersInjector<ComprehensiveScoreDetailsView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<ScoreDetailsPresenter> detailsPresenterProvider;

    @Override
    public final void injectMembers(ComprehensiveScoreDetailsView instance) {
        // A null target is rejected with a NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        instance.presenter = this.detailsPresenterProvider.get();
    }

    private ComprehensiveScoreDetailsView_MembersInjector(MembersInjector<LinearLayout> superInjector,
                                                         Provider<ScoreDetailsPresenter> detailsPresenterProvider) {
        // These asserts check the arguments only when the JVM runs with assertions enabled;
        // otherwise a null provider is stored and fails only when injectMembers calls it.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert detailsPresenterProvider != null;
        this.detailsPresenterProvider = detailsPresenterProvider;
    }

    public static MembersInjector<ComprehensiveScoreDetailsView> create(MembersInjector<LinearLayout> superInjector,
                                                                         Provider<ScoreDetailsPresenter> detailsPresenterProvider) {
        return new ComprehensiveScoreDetailsView_MembersInjector(superInjector, detailsPresenterProvider);
    }
}
