/*
 * Wraps one RouteNodeDto as a RouteGeometry point by copying its latitude and longitude strings
 * when fromDto creates it; created and updated are always null.
 */
package unnamed;

import com.gm.gemini.model.RouteGeometry;

public final class RouteGeometryImpl implements RouteGeometry {

	private final String latitude;
	private final String longitude;

	private RouteGeometryImpl(final RouteNodeDto node) {
		latitude = node.latitude;
		longitude = node.longitude;
	}

	public static RouteGeometryImpl fromDto(final RouteNodeDto node) {
		return new RouteGeometryImpl(node);
	}

	@Override
	public String getLatitude() {
		return latitude;
	}

	@Override
	public String getLongitude() {
		return longitude;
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
