/*
 * Gives the history screen the selected vehicle's finished command requests. start() attaches a
 * view, registers with the event bus and pushes the list; each CommandRequest2 event then pushes a
 * fresh list until stop() unregisters and drops the view. getRequests() rebuilds the list from the
 * data service on every call.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The command history of the selected vehicle, newest first. The view is refreshed whenever a
 * command reports progress.
 */
public final class AppInfoHistoryPresenter {
    private final VehicleDataService dataSource;
    private final EventBus eventBus;
    HistoryView view;

    public AppInfoHistoryPresenter(VehicleDataService dataSource, EventBus eventBus) {
        this.dataSource = dataSource;
        this.eventBus = eventBus;
    }

    final void start(HistoryView view) {
        this.view = view;
        // The check means a second start() without a stop() does not register again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        view.showRequests(getRequests());
    }

    final void stop() {
        eventBus.unregister(this);
        // Clearing the view makes any event that still arrives a no-op.
        this.view = null;
    }

    public final void onEventMainThread(CommandRequest2 event) {
        if (view != null) {
            view.showRequests(getRequests());
        }
    }

    /**
     * The selected vehicle's requests that have a completion time, newest first.
     */
    final List<VehicleRequest> getRequests() {
        Vehicle vehicle = dataSource.getCurrentVehicle();
        List<VehicleRequest> requests = new ArrayList<>();
        // With no selected vehicle the result is an empty list.
        if (vehicle != null) {
            for (VehicleRequest request : dataSource.getVehicleRequests()) {
                // Requests match by protected VIN; those without a vehicle, or with a completion
                // time of 0 or less, are left out.
                if (request.getVehicle() != null && vehicle.getVinProtected().equals(request.getVehicle().getVinProtected())
                        && request.getRequestCompleteTime() > 0) {
                    requests.add(request);
                }
            }
        }
        Collections.sort(requests, new Comparator<VehicleRequest>() {
            @Override
            public int compare(VehicleRequest first, VehicleRequest second) {
                // Arguments are reversed for newest first: times 100, 300, 200 sort to 300, 200,
                // 100. Long.compare avoids the overflow a subtraction could hit.
                return Long.compare(second.getRequestCompleteTime(), first.getRequestCompleteTime());
            }
        });
        return requests;
    }

    interface HistoryView {
        void showRequests(List<VehicleRequest> requests);
    }
}
