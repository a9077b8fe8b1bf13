/*
 * Injects a DrivingDetailsInfoBlock: the InfoBlock superclass injector runs first, then the
 * block's settingsPresenter field gets the SettingsPresenter supplied by detailsPresenterProvider.
 * The static create method is the only way to obtain one since the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.smart_driver.views.DrivingDetailsInfoBlock;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DrivingDetailsInfoBlock_MembersInjector implements MembersInjector<DrivingDetailsInfoBlock> {
    private final MembersInjector<InfoBlock> superInjector;
    /**
     * Provides the SettingsPresenter that injectMembers writes into settingsPresenter.
     */
    private final Provider<SettingsPresenter> detailsPresenterProvider;

    @Override
    public final void injectMembers(DrivingDetailsInfoBlock instance) {
        // A null target throws NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.superInjector.injectMembers(instance);
        instance.settingsPresenter = this.detailsPresenterProvider.get();
    }

    private DrivingDetailsInfoBlock_MembersInjector(MembersInjector<InfoBlock> superInjector,
                                                    Provider<SettingsPresenter> detailsPresenterProvider) {
        // Provider nulls are caught here only when assertions are enabled.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert detailsPresenterProvider != null;
        this.detailsPresenterProvider = detailsPresenterProvider;
    }

    public static MembersInjector<DrivingDetailsInfoBlock> create(MembersInjector<InfoBlock> superInjector,
                                                                   Provider<SettingsPresenter>
                                                                           detailsPresenterProvider) {
        return new DrivingDetailsInfoBlock_MembersInjector(superInjector, detailsPresenterProvider);
    }
}
