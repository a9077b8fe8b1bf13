package unnamed;

import com.gm.gemini.model.Vehicle;

/**
 * Presenter of the efficiency info block: shows the lifetime or the last-trip value of the
 * vehicle's efficiency, as the selected tab says, greys the block while diagnostics are being
 * refreshed and hides it when there is nothing to show.
 */
public final class FuelEfficiencyPresenter extends DiagnosticPresenter {
    FuelEfficiencyView view;
    private FuelEfficiencyView.FuelEfficiencyTabsView tabsView;
    private final StatusRepository repository;
    private final DiagnosticsReader diagnostics;
    private final DateProvider dateProvider;
    private final VehicleServiceBase onStarVehicle;
    private final BoltOrAmperaRule boltOrAmperaRule;
    private final VehicleDataService vehicleDataService;
    private int selectedTab;

    /**
     * The efficiency info block.
     */
    public interface FuelEfficiencyView {
        void setTitle(int titleRes);

        void setDynamicText(String text);

        void setTabLabels(int firstLabelRes, int secondLabelRes);

        void showGrayOverlay();

        void hideGrayOverlay();

        void showRootView();

        void hideRootView();

        /**
         * The tabs that choose which value is shown.
         */
        interface FuelEfficiencyTabsView {
            void setEfficiencyTabClickability(boolean clickable);
        }
    }

    public FuelEfficiencyPresenter(EventBus eventBus, StatusRepository repository, DiagnosticsReader diagnostics, DateProvider dateProvider, VehicleServiceBase onStarVehicle, BoltOrAmperaRule boltOrAmperaRule, VehicleDataService vehicleDataService) {
        super(eventBus);
        this.repository = repository;
        this.diagnostics = diagnostics;
        this.dateProvider = dateProvider;
        this.onStarVehicle = onStarVehicle;
        this.boltOrAmperaRule = boltOrAmperaRule;
        this.vehicleDataService = vehicleDataService;
    }

    public final void setView(FuelEfficiencyView.FuelEfficiencyTabsView tabsView) {
        this.tabsView = tabsView;
    }

    public final void start() {
        attach();
        update();
    }

    public final void stop() {
        detach();
    }

    public final void onTabSelected(int tab) {
        selectedTab = tab;
        update();
    }

    @Override
    public final void update() {
        Vehicle vehicle = vehicleDataService.getCurrentVehicle();
        boolean refreshing = diagnostics.isDiagnosticsInProgress();
        // Without a vehicle served by OnStar, or without either value, the block takes no space.
        if (vehicle == null || !onStarVehicle.isSatisfied() || !refreshing && !repository.hasValues()) {
            view.hideRootView();
            return;
        }
        view.showRootView();
        view.setTitle(repository.labelRes);
        view.setTabLabels(R.string.vehicle_status_button_label_lifetime, repository.buttonRes);
        if (refreshing) {
            view.showGrayOverlay();
            tabsView.setEfficiencyTabClickability(false);
        } else {
            view.hideGrayOverlay();
            tabsView.setEfficiencyTabClickability(true);
        }
        view.setDynamicText(selectedTab == 0 ? repository.getFirstValue() : repository.getSecondValue());
    }
}
