/*
 * Injects a HelpfulTipsInfoBlock by first running the InfoBlock superclass injector and then
 * setting the block's presenter field to a HelpfulTipsPresenter from tipsPresenterProvider.
 * Construction goes through create because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.smart_driver.views.HelpfulTipsInfoBlock;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HelpfulTipsInfoBlock_MembersInjector implements MembersInjector<HelpfulTipsInfoBlock> {
    private final MembersInjector<InfoBlock> superInjector;
    private final Provider<HelpfulTipsPresenter> tipsPresenterProvider;

    @Override
    public final void injectMembers(HelpfulTipsInfoBlock instance) {
        // Rejects a null target with NullPointerException, so no partial injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled before the subclass presenter.
        this.superInjector.injectMembers(instance);
        instance.presenter = this.tipsPresenterProvider.get();
    }

    private HelpfulTipsInfoBlock_MembersInjector(MembersInjector<InfoBlock> superInjector,
                                                Provider<HelpfulTipsPresenter> tipsPresenterProvider) {
        // Checked only when Java assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert tipsPresenterProvider != null;
        this.tipsPresenterProvider = tipsPresenterProvider;
    }

    public static MembersInjector<HelpfulTipsInfoBlock> create(MembersInjector<InfoBlock> superInjector,
                                                               Provider<HelpfulTipsPresenter>
                                                                       tipsPresenterProvider) {
        return new HelpfulTipsInfoBlock_MembersInjector(superInjector, tipsPresenterProvider);
    }
}
