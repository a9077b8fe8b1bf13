/*
 * Answers hotspot SSID, password and status queries for one vehicle, fixed when the object is
 * built. Every getter asks the data source again and returns null when no hotspot info or status
 * is stored.
 */
package unnamed;

import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.IHotspotStatus;
import com.gm.gemini.model.Vehicle;
import com.gm.onstar.sdk.response.HotspotStatus;

public final class HotspotInfoProvider {

	private final VehicleDataService dataSource;
	private final Vehicle vehicle;

	public HotspotInfoProvider(VehicleDataService dataSource) {
		this.dataSource = dataSource;
		// Read once: if the current vehicle changes later, this object still queries the earlier
		// one.
		vehicle = dataSource.getCurrentVehicle();
	}

	public final String getSsid() {
		IHotspotInfo wifiInfo = dataSource
				.getHotspotInfo(vehicle);
		return wifiInfo != null ? wifiInfo.getSSID() : null;
	}

	public final String getPassword() {
		IHotspotInfo wifiInfo = dataSource
				.getHotspotInfo(vehicle);
		return wifiInfo != null ? wifiInfo.getPassword() : null;
	}

	public final HotspotStatus getStatus() {
		IHotspotStatus wifiStatus = dataSource
				.getHotspotStatus(vehicle);
		return wifiStatus != null ? wifiStatus.getStatus() : null;
	}
}
