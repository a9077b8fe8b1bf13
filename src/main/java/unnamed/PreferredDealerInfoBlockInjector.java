/*
 * Dagger members injector for the preferred-dealer info block. create() pairs the InfoBlock
 * supertype injector with a presenter provider. injectMembers fills the supertype's members first,
 * then assigns a presenter taken from the provider on each call.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the info block's presenter after the InfoBlock members.
 */
public final class PreferredDealerInfoBlockInjector implements MembersInjector<PreferredDealerInfoBlock> {
    private final MembersInjector<InfoBlock> superInjector;
    private final Provider<InfoBlockState> presenterProvider;

    @Override
    public final void injectMembers(PreferredDealerInfoBlock infoBlock) {
        // Failing fast on null gives a clear message instead of an error deep inside the supertype
        // injector.
        if (infoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(infoBlock);
        infoBlock.presenter = presenterProvider.get();
    }

    /**
     * Only create() reaches this constructor; the asserts check the providers only when assertions
     * are enabled.
     */
    private PreferredDealerInfoBlockInjector(MembersInjector<InfoBlock> superInjector, Provider<InfoBlockState> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PreferredDealerInfoBlock> create(MembersInjector<InfoBlock> superInjector, Provider<InfoBlockState> presenterProvider) {
        return new PreferredDealerInfoBlockInjector(superInjector, presenterProvider);
    }
}
