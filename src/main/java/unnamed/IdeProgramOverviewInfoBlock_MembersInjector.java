/*
 * Injects an IdeProgramOverviewInfoBlock: after the InfoBlock superclass injector fills inherited
 * members, the block's presenter field is set to an IdeProgramOverviewPresenter from
 * overviewPresenterProvider. create is the public entry point to the private constructor; both
 * arguments must be non-null, which the asserts check only when assertions are enabled.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.smart_driver.views.IdeProgramOverviewInfoBlock;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IdeProgramOverviewInfoBlock_MembersInjector implements MembersInjector<IdeProgramOverviewInfoBlock> {
    private final MembersInjector<InfoBlock> superInjector;
    private final Provider<IdeProgramOverviewPresenter> overviewPresenterProvider;

    @Override
    public final void injectMembers(IdeProgramOverviewInfoBlock instance) {
        // A null target throws NullPointerException before either injection step.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        // get is called again on every injection; whether that yields a shared presenter is up to
        // the provider.
        instance.presenter = this.overviewPresenterProvider.get();
    }

    private IdeProgramOverviewInfoBlock_MembersInjector(MembersInjector<InfoBlock> superInjector,
                                                       Provider<IdeProgramOverviewPresenter>
                                                               overviewPresenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert overviewPresenterProvider != null;
        this.overviewPresenterProvider = overviewPresenterProvider;
    }

    public static MembersInjector<IdeProgramOverviewInfoBlock> create(MembersInjector<InfoBlock> superInjector,
                                                                       Provider<IdeProgramOverviewPresenter>
                                                                               overviewPresenterProvider) {
        return new IdeProgramOverviewInfoBlock_MembersInjector(superInjector, overviewPresenterProvider);
    }
}
