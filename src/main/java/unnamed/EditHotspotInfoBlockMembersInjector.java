/*
 * Construction goes only through create, which stores the base type's injector and a presenter
 * source. Each injectMembers call asks that source again, so a block injected twice gets whatever
 * the provider returns at that time.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.wifi.ui.fullscreen.EditHotspotInfoBlock;

/**
 * Fills EditHotspotInfoBlock's presenter after the InfoBlock members.
 */
public final class EditHotspotInfoBlockMembersInjector implements MembersInjector<EditHotspotInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockInjector;
    private final Provider<InfoBlockPresenter> presenterProvider;

    private EditHotspotInfoBlockMembersInjector(MembersInjector<InfoBlock> infoBlockInjector, Provider<InfoBlockPresenter> presenterProvider) {
        // These checks run only with assertions enabled. A null is otherwise kept and fails at the
        // first injection.
        assert infoBlockInjector != null;
        this.infoBlockInjector = infoBlockInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void injectMembers(EditHotspotInfoBlock instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base InfoBlock members are filled before the presenter. A null instance has already
        // been refused above.
        infoBlockInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<EditHotspotInfoBlock> create(MembersInjector<InfoBlock> infoBlockInjector, Provider<InfoBlockPresenter> presenterProvider) {
        return new EditHotspotInfoBlockMembersInjector(infoBlockInjector, presenterProvider);
    }
}
