/*
 * Dagger members injector for PhoneNumberEditInfoBlock. It runs the InfoBlock supertype's injector
 * first, then assigns the presenter field from the provider. The constructor is private, so create
 * is the only way to build one, and its providers are null-checked only by assert.
 */
package unnamed;

import com.gm.gemini.core_plugins.account.ui.fullscreen.PhoneNumberEditInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhoneNumberEditInfoBlockMembersInjector implements MembersInjector<PhoneNumberEditInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockMembersInjector;
    private final Provider<PhoneNumberEditPresenter> presenterProvider;

    private PhoneNumberEditInfoBlockMembersInjector(MembersInjector<InfoBlock> membersInjector, Provider<PhoneNumberEditPresenter> provider) {
        assert membersInjector != null;
        this.infoBlockMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    @Override
    public final void injectMembers(PhoneNumberEditInfoBlock phoneNumberEditInfoBlock) {
        // A null target throws NullPointerException instead of being skipped.
        if (phoneNumberEditInfoBlock != null) {
            this.infoBlockMembersInjector.injectMembers(phoneNumberEditInfoBlock);
            // Supertype fields are injected first, so presenter is the last field set, and one
            // provider get() runs per injection.
            phoneNumberEditInfoBlock.presenter = presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<PhoneNumberEditInfoBlock> create(MembersInjector<InfoBlock> membersInjector, Provider<PhoneNumberEditPresenter> provider) {
        return new PhoneNumberEditInfoBlockMembersInjector(membersInjector, provider);
    }
}
