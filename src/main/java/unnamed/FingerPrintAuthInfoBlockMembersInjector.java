/*
 * Fills the injectable fields of a fingerprint info block. It first runs a delegate injector for
 * everything the InfoBlock base type declares, then sets the block's presenter from a provider.
 * Instances are obtained only through create, which takes both collaborators.
 */
package unnamed;

import com.gm.gemini.core_plugins.appinfo.fingerprint_authentication.FingerPrintAuthInfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class FingerPrintAuthInfoBlockMembersInjector implements MembersInjector<FingerPrintAuthInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockInjector;
    private final Provider<FingerPrintAuthPresenter> presenterProvider;

    @Override
    public final void injectMembers(FingerPrintAuthInfoBlock fingerPrintAuthInfoBlock) {
        // A null target is rejected with NullPointerException before either delegate runs.
        if (fingerPrintAuthInfoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-type members are injected first, so the subclass field is set on a block whose
        // inherited fields are already filled.
        this.infoBlockInjector.injectMembers(fingerPrintAuthInfoBlock);
        // Each injection calls get() again. Whether that yields a new presenter or a shared one is
        // decided by the provider.
        fingerPrintAuthInfoBlock.presenter = this.presenterProvider.get();
    }

    /**
     * The constructor is private, so create is the only way in. The null checks are asserts and
     * only fire when assertions are enabled; otherwise a null fails later in injectMembers.
     */
    private FingerPrintAuthInfoBlockMembersInjector(MembersInjector<InfoBlock> membersInjector, Provider<FingerPrintAuthPresenter> provider) {
        assert membersInjector != null;
        this.infoBlockInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<FingerPrintAuthInfoBlock> create(MembersInjector<InfoBlock> membersInjector, Provider<FingerPrintAuthPresenter> provider) {
        return new FingerPrintAuthInfoBlockMembersInjector(membersInjector, provider);
    }
}
