/*
 * Copies coordinates, description, phone number and an optional address out of a PoiDto when
 * fromDto creates the endpoint, the only way to build one. Later reassignment of the DTO's fields
 * does not show through, and the timestamps are always null.
 */
package unnamed;

import com.gm.gemini.model.Address;
import com.gm.gemini.model.EndPoint;

public final class LocationEndPoint implements EndPoint {

	private final String latitude;
	private final String longitude;
	private final String locationDescription;
	private final String phoneNumber;
	private Address address;

	private LocationEndPoint(final PoiDto poi) {
		latitude = poi.latitude;
		longitude = poi.longitude;
		locationDescription = poi.locationDescription;
		phoneNumber = poi.phoneNumber;
		// The address stays null when the DTO has none, so getAddress can return null; otherwise
		// the address is converted through AddressImpl.fromBuilder.
		if (poi.address != null) {
			address = AddressImpl.fromBuilder(poi.address);
		}
	}

	public static LocationEndPoint fromDto(final PoiDto poi) {
		return new LocationEndPoint(poi);
	}

	@Override
	public String getLat() {
		return latitude;
	}

	@Override
	public String getLon() {
		return longitude;
	}

	@Override
	public String getLocationDescription() {
		return locationDescription;
	}

	@Override
	public String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public Address getAddress() {
		return address;
	}

	@Override
	public Long getCreated() {
		return null;
	}

	@Override
	public Long getUpdated() {
		return null;
	}
}
