/*
 * Picks string resources for the dashboard card's title and subtitle from two inputs, the region
 * and whether the user is authenticated, and writes them to view. updateTitle does the work. Both
 * event handlers call it when dealer data or sign-in state changes, so view must be set before any
 * event arrives.
 */
package unnamed;

import com.gm.gemini.model.Region;

/**
 * Chooses the dashboard card title and subtitle. The choice is re-evaluated on dealer events and
 * sign-in changes.
 */
public final class ScheduleServiceDashboardPresenter {
    private final PreferredDealerFacade dealerSession;
    public final EventBus eventBus;
    private final RegionEntitlement regionChecker;
    /**
     * Only isAuthenticated() is read from this field.
     */
    private AuthState serviceEligibility;
    /**
     * The owner assigns this. It must be set before updateTitle runs.
     */
    public DashboardTitleView view;

    public interface DashboardTitleView {
        void setTitle(int i);

        void setTitleDetail(int i);
    }

    public ScheduleServiceDashboardPresenter(PreferredDealerFacade preferredDealerFacade, RegionEntitlement regionEntitlement, EventBus eventBus, AuthState authState) {
        this.dealerSession = preferredDealerFacade;
        this.regionChecker = regionEntitlement;
        this.eventBus = eventBus;
        this.serviceEligibility = authState;
    }

    /**
     * Only REFRESH_SUCCEEDED, ADDED and CLEARED trigger a redraw. Other result codes are ignored.
     */
    public final void onEventMainThread(PreferredDealerEvent preferredDealerEvent) {
        int resultCode = preferredDealerEvent.resultCode;
        if (resultCode == PreferredDealerRequestType.REFRESH_SUCCEEDED
                || resultCode == PreferredDealerRequestType.ADDED
                || resultCode == PreferredDealerRequestType.CLEARED) {
            updateTitle();
        }
    }

    /**
     * Any non-null event redraws. The event's contents are not read.
     */
    public final void onEventMainThread(AuthChangedEvent emptyHolderB) {
        if (emptyHolderB != null) {
            updateTitle();
        }
    }

    public final void updateTitle() {
        // Only authenticated users in the NA region get the vehicle-service pair. Every other
        // combination, including signed-out NA users, shows the schedule-service title with the
        // find-dealer subtitle.
        if (this.regionChecker.isRegion(Region.NA)) {
            if (this.serviceEligibility.isAuthenticated()) {
                this.view.setTitle(AppResources2.stringIds.schedule_service_label_dashboard_vehicle_service);
                this.view.setTitleDetail(AppResources2.stringIds.dashboard_schedule_service_subtitle);
                return;
            }
            this.view.setTitle(AppResources2.stringIds.schedule_service_label_dashboard_schedule_service);
            this.view.setTitleDetail(AppResources2.stringIds.schedule_service_label_dashboard_find_dealer);
        } else {
            this.view.setTitle(AppResources2.stringIds.schedule_service_label_dashboard_schedule_service);
            this.view.setTitleDetail(AppResources2.stringIds.schedule_service_label_dashboard_find_dealer);
        }
    }
}
