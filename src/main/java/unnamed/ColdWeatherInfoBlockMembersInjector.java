/*
 * Fills the injected members of an EV notification climate info block. It first runs the
 * InfoBlock-level injector, then stores a presenter taken from the presenter provider. Instances
 * come only from the static create method, because the constructor is private.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationClimateInfoBlock;

public final class ColdWeatherInfoBlockMembersInjector implements MembersInjector<EvNotificationClimateInfoBlock> {
    private final MembersInjector<InfoBlock> infoBlockMembersInjector;
    private final Provider<ColdWeatherPresenter> presenterProvider;

    @Override
    public final void injectMembers(EvNotificationClimateInfoBlock evNotificationClimateInfoBlock) {
        // A null target is rejected before either delegate is called.
        if (evNotificationClimateInfoBlock == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled before the subclass's own presenter field.
        this.infoBlockMembersInjector.injectMembers(evNotificationClimateInfoBlock);
        evNotificationClimateInfoBlock.presenter = this.presenterProvider.get();
    }

    private ColdWeatherInfoBlockMembersInjector(MembersInjector<InfoBlock> membersInjector, Provider<ColdWeatherPresenter> provider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null delegate
        // fails later, inside injectMembers.
        assert membersInjector != null;
        this.infoBlockMembersInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<EvNotificationClimateInfoBlock> create(MembersInjector<InfoBlock> membersInjector, Provider<ColdWeatherPresenter> provider) {
        return new ColdWeatherInfoBlockMembersInjector(membersInjector, provider);
    }
}
