/*
 * Fills the injected members of an EV notification contact info block. It first runs the
 * InfoBlock-level injector, then stores a presenter taken from the presenter provider. Instances
 * come only from the static create method, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationContactInfoBlock;

public final class ContactInfoBlockMembersInjector implements MembersInjector<EvNotificationContactInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockMembersInjector;
    private final Provider<ContactInfoPresenter> presenterProvider;

    @Override
    public final void injectMembers(EvNotificationContactInfoBlock evNotificationContactInfoBlock) {
        // A null target is rejected before either delegate is called.
        if (evNotificationContactInfoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled before the subclass's own presenter field.
        this.infoBlockMembersInjector.injectMembers(evNotificationContactInfoBlock);
        evNotificationContactInfoBlock.presenter = this.presenterProvider.get();
    }

    private ContactInfoBlockMembersInjector(MembersInjector<InfoBlock> membersInjector, Provider<ContactInfoPresenter> provider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null delegate
        // fails later, inside injectMembers.
        assert membersInjector != null;
        this.infoBlockMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<EvNotificationContactInfoBlock> create(MembersInjector<InfoBlock> membersInjector, Provider<ContactInfoPresenter> provider) {
        return new ContactInfoBlockMembersInjector(membersInjector, provider);
    }
}
