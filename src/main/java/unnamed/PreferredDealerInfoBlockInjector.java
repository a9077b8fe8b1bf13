package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import javax.inject.Provider;

/**
 * Fills the info block's presenter after the InfoBlock members.
 */
public final class PreferredDealerInfoBlockInjector implements fgp<PreferredDealerInfoBlock> {
    private final fgp<InfoBlock> superInjector;
    private final Provider<InfoBlockState> presenterProvider;

    @Override
    public final void injectMembers(PreferredDealerInfoBlock infoBlock) {
        if (infoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(infoBlock);
        infoBlock.presenter = presenterProvider.get();
    }

    private PreferredDealerInfoBlockInjector(fgp<InfoBlock> superInjector, Provider<InfoBlockState> presenterProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static fgp<PreferredDealerInfoBlock> create(fgp<InfoBlock> superInjector, Provider<InfoBlockState> presenterProvider) {
        return new PreferredDealerInfoBlockInjector(superInjector, presenterProvider);
    }
}
