/*
 * Reacts to diagnostics requests arriving on the event bus. Once a request has succeeded, it
 * gathers the selectable alerts from the status store and posts them as one VehicleAlertList.
 */
package unnamed;

import com.gm.gemini.model.VehicleRequestState;

import java.util.List;

/**
 * {@link RequestSucceededHandler} listen for the successfully completed
 * diagnostics response and determine whether to report any active alerts.
 */
public final class RequestSucceededHandler {

	private final EventBus bus;
	private final VehicleStatusConditions store;
	private final ListSorter pendingRequests;

	public RequestSucceededHandler(EventBus bus, VehicleStatusConditions store) {
		this.bus = bus;
		this.store = store;
		// Registration happens in the constructor, so creating the object is enough to start
		// receiving events.
		bus.register(this);
		this.pendingRequests = new ListSorter();
	}

	public final void onEventMainThread(DiagnosticsRequest event) {
		boolean succeeded = VehicleRequestState.isSucceeded(event.details.vehicleRequestState);
		if (succeeded) {
			VehicleAlertList alertsList = new VehicleAlertList();
			List<VehicleAlertList.VehicleAlert> active = ListSorter.collectSelectable(store);
			// An empty result posts nothing, so listeners never get an empty alert list.
			if (!active.isEmpty()) {
				alertsList.items.addAll(active);
				bus.post(alertsList);
			}
		}
	}

}
