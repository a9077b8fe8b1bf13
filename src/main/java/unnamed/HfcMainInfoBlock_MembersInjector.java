/*
 * Injects an HfcMainInfoBlock. The inherited InfoBlock members are filled first through the
 * superclass injector, and then the presenter field takes a value from its provider. The
 * constructor is private, so the static create is the only way to build the injector.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.hfc.ui.fullscreen.HfcMainInfoBlock;

/**
 * Fills HfcMainInfoBlock's presenter after the InfoBlock members.
 */
public final class HfcMainInfoBlock_MembersInjector implements MembersInjector<HfcMainInfoBlock> {
    private final MembersInjector<InfoBlock> superInjector;
    private final Provider<HfcMainInfoPresenter> presenterProvider;

    private HfcMainInfoBlock_MembersInjector(MembersInjector<InfoBlock> superInjector, Provider<HfcMainInfoPresenter> presenterProvider) {
        // Asserts run only when assertions are enabled; otherwise a null injector is stored and
        // fails later with a NullPointerException in injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(HfcMainInfoBlock instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go first, so the block's own field is set last.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<HfcMainInfoBlock> create(MembersInjector<InfoBlock> superInjector, Provider<HfcMainInfoPresenter> presenterProvider) {
        return new HfcMainInfoBlock_MembersInjector(superInjector, presenterProvider);
    }
}
