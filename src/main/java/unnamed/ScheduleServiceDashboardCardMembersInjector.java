/*
 * Fills the injectable fields of a dashboard card. The DashboardCardView members are injected
 * first through the supertype injector, and then the card receives a presenter from the provider.
 * Instances come only from create, which takes both collaborators. A null card is rejected with
 * NullPointerException before any injector or provider is called.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.plugin.schedule_service.ui.card.ScheduleServiceDashboardCard;

public final class ScheduleServiceDashboardCardMembersInjector implements MembersInjector<ScheduleServiceDashboardCard> {
    private final MembersInjector<DashboardCardView> fragmentInjector;
    private final Provider<ScheduleServiceDashboardPresenter> presenterProvider;

    @Override
    public final void injectMembers(ScheduleServiceDashboardCard scheduleServiceDashboardCard) {
        if (scheduleServiceDashboardCard == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members go first, so the card's own field is set on an already injected base.
        this.fragmentInjector.injectMembers(scheduleServiceDashboardCard);
        scheduleServiceDashboardCard.presenter = this.presenterProvider.get();
    }

    private ScheduleServiceDashboardCardMembersInjector(MembersInjector<DashboardCardView> membersInjector, Provider<ScheduleServiceDashboardPresenter> provider) {
        assert membersInjector != null;
        this.fragmentInjector = membersInjector;
        assert provider != null;
        this.presenterProvider = provider;
    }

    public static MembersInjector<ScheduleServiceDashboardCard> create(MembersInjector<DashboardCardView> membersInjector, Provider<ScheduleServiceDashboardPresenter> provider) {
        return new ScheduleServiceDashboardCardMembersInjector(membersInjector, provider);
    }
}
