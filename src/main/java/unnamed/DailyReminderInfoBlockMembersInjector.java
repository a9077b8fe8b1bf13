/*
 * Fills the injected members of an EV notification daily reminder info block. It first runs the
 * InfoBlock-level injector, then stores a presenter taken from the presenter provider. Instances
 * come only from the static create method, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationDailyInfoBlock;

public final class DailyReminderInfoBlockMembersInjector implements MembersInjector<EvNotificationDailyInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockMembersInjector;
    private final Provider<DailyReminderPresenter> presenterProvider;

    @Override
    public final void injectMembers(EvNotificationDailyInfoBlock evNotificationDailyInfoBlock) {
        // A null target is rejected before either delegate is called.
        if (evNotificationDailyInfoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled before the subclass's own presenter field.
        this.infoBlockMembersInjector.injectMembers(evNotificationDailyInfoBlock);
        evNotificationDailyInfoBlock.presenter = this.presenterProvider.get();
    }

    private DailyReminderInfoBlockMembersInjector(MembersInjector<InfoBlock> membersInjector, Provider<DailyReminderPresenter> provider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null delegate
        // fails later, inside injectMembers.
        assert membersInjector != null;
        this.infoBlockMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<EvNotificationDailyInfoBlock> create(MembersInjector<InfoBlock> membersInjector, Provider<DailyReminderPresenter> provider) {
        return new DailyReminderInfoBlockMembersInjector(membersInjector, provider);
    }
}
