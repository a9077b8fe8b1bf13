/*
 * Applies each diagnostics element to the vehicle through VehicleService, choosing how by the
 * element name and by which group the diagnostics map holds. Fuel level elements are applied
 * directly; commute schedule groups become departure times, hotspot status groups set the hotspot
 * status, and anything else is applied as a plain diagnostic. Completion and errors are ignored.
 */
package unnamed;

import com.gm.gemini.model.DayOfWeek;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.Vehicle;
import com.gm.onstar.sdk.response.HotspotStatus;

import java.util.Map;

final class DiagnosticsListener extends Subscriber2 {
    final VehicleService vehicleService;
    final Vehicle vehicle;
    final Map diagnostics;
    final DiagnosticsContext context;

    DiagnosticsListener(VehicleService vehicleService, Vehicle vehicle, Map diagnostics, DiagnosticsContext context) {
        this.vehicleService = vehicleService;
        this.vehicle = vehicle;
        this.diagnostics = diagnostics;
        this.context = context;
    }

    public void onNext(Object o) {
        DiagnosticsElement element = (DiagnosticsElement) o;
        // Checked first, so these two fuel names are applied directly even inside a commute or
        // hotspot group.
        if (element.getName() != null && (element.getName().equals("FUEL LEVEL IN GAL") || element.getName().equals("FUEL" +
                " " +
                "LEVEL " +
                "IN L"))) {
            vehicleService.applyDiagnostics(element, vehicle);
        } else if (diagnostics.containsKey("GET COMMUTE SCHEDULE")) {
            // context.papiSent makes the "PAPI" field update happen once per context, however many
            // schedule elements arrive.
            if (!context.papiSent) {
                vehicleService.setVehicleField(vehicle, "PAPI");
                context.papiSent = true;
            }

            String value = element.getValue();
            if (!UrlUtils.isNullOrEmpty(value)) {
                // Names in this group must be DayOfWeek constant names; any other name throws
                // IllegalArgumentException from valueOf.
                DayOfWeek day = DayOfWeek.valueOf(element.getName());
                vehicleService.applyDepartureTime(ServiceMapper.newDepartureTimeElement(day, value, "PAPI"), vehicle);
            }
        } else if (diagnostics.containsKey(DiagnosticsElementKey.HOTSPOT_STATUS.getKey())) {
            // Only the status element itself is applied; other elements of a hotspot status group
            // are skipped here.
            if (element.getName().equalsIgnoreCase(DiagnosticsElementKey.HOTSPOT_STATUS.getKey())) {
                HotspotStatusWrapper hotspotStatus;
                // Any value other than "enabled" (ignoring case), including null, maps to
                // disabled.
                if (element != null && element.getValue() != null) {
                    if (element.getValue().equalsIgnoreCase("enabled")) {
                        hotspotStatus = new HotspotStatusWrapper(HotspotStatus.enabled);
                    } else {
                        hotspotStatus = new HotspotStatusWrapper(HotspotStatus.disabled);
                    }
                } else {
                    hotspotStatus = new HotspotStatusWrapper(HotspotStatus.disabled);
                }
                vehicleService.applyHotspotStatus(hotspotStatus, vehicle);
            }
        } else {
            vehicleService.applyDiagnostics(element, vehicle);
        }
    }

    public void onCompleted() {
    }

    public void onError(Throwable throwable) {
    }
}
