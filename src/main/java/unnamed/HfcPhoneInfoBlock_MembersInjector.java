/*
 * Injects an HfcPhoneInfoBlock in two steps. The InfoBlock injector fills the inherited members,
 * and then the presenter field gets a value from its provider. The static create builds the
 * injector, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.hfc.ui.fullscreen.HfcPhoneInfoBlock;

/**
 * Fills HfcPhoneInfoBlock's presenter after the InfoBlock members.
 */
public final class HfcPhoneInfoBlock_MembersInjector implements MembersInjector<HfcPhoneInfoBlock> {
    private final MembersInjector<InfoBlock> superInjector;
    private final Provider<HfcPhoneInfoPresenter> presenterProvider;

    private HfcPhoneInfoBlock_MembersInjector(MembersInjector<InfoBlock> superInjector, Provider<HfcPhoneInfoPresenter> presenterProvider) {
        // These checks hold only when assertions are enabled. A null that passes them surfaces as
        // a NullPointerException in injectMembers.
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(HfcPhoneInfoBlock instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<HfcPhoneInfoBlock> create(MembersInjector<InfoBlock> superInjector, Provider<HfcPhoneInfoPresenter> presenterProvider) {
        return new HfcPhoneInfoBlock_MembersInjector(superInjector, presenterProvider);
    }
}
