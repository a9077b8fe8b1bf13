/*
 * Decides where each vehicle service button leads. The four static title resource ids serve both
 * as button labels and as the keys infoBlockButtonClicked compares against. Offers, reminders and
 * service detail navigate by route string, while schedule goes through the bus wrapper. The
 * fragment reads the rule fields and sets listener before any button is added.
 */
package unnamed;

public final class VehicleServicePresenter implements InfoBlockButtonClickListener {
    /**
     * Compared by value in infoBlockButtonClicked, so each constant must be distinct for its
     * branch to be reachable.
     */
    static final int titleOffersRes = ResourceIds2.StringIds.dashboard_label_title_service_offers;
    static final int titleRemindersRes = ResourceIds2.StringIds.dashboard_label_title_service_reminder;
    static final int titleScheduleRes = ResourceIds2.StringIds.schedule_service_label_dashboard_schedule_service;
    static final int detailButtonRes = ResourceIds2.StringIds.service_visit_button_service_detail;
    private final BusWrapper scheduleProvider;
    /**
     * Assigned by VehicleServiceFragment after injection; null until then.
     */
    InfoBlockClickListener listener;
    final LocaleProvider accountManager;
    private final Navigator router;
    final EuropeanDriverRule dealerRules;
    final EuropeanPersonalDriverSecondRule vehicleServiceGate;
    final EuropeanPersonalDriverRule ocsdkGate;
    final HungarySpainDriverRule dealerSelector;

    public interface InfoBlockClickListener {
        void onInfoBlockButtonClicked(InfoBlockButtonClickListener infoBlockButtonClickListener, int i);
    }

    public VehicleServicePresenter(Navigator navigator, EuropeanPersonalDriverSecondRule vehicleServiceGate, EuropeanPersonalDriverRule ocsdkGate, EuropeanDriverRule dealerRules, HungarySpainDriverRule dealerSelector, LocaleProvider accountManager, BusWrapper scheduleProvider) {
        this.router = navigator;
        this.accountManager = accountManager;
        this.dealerRules = dealerRules;
        this.vehicleServiceGate = vehicleServiceGate;
        this.ocsdkGate = ocsdkGate;
        this.scheduleProvider = scheduleProvider;
        this.dealerSelector = dealerSelector;
    }

    /**
     * Checks the title against offers, schedule, reminders and detail in that order; an id that
     * matches none does nothing. Example: titleRemindersRes navigates to "service_reminders/show".
     */
    @Override
    public final void infoBlockButtonClicked(int titleRes) {
        if (titleRes == titleOffersRes) {
            this.router.navigateTo("vehicle-service_offers/show");
        } else if (titleRes == titleScheduleRes) {
            this.scheduleProvider.openScheduleService();
        } else if (titleRes == titleRemindersRes) {
            this.router.navigateTo("service_reminders/show");
        } else if (titleRes == detailButtonRes) {
            this.router.navigateTo("servicevisit/show");
        }
    }
}
