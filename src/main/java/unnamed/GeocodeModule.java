package unnamed;

/**
 * Module of the reverse geocoding component; the Geocoder it stands for is made per request by
 * GeocoderFactory. It holds no values.
 */
public final class GeocodeModule {
}
