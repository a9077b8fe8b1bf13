/*
 * Immutable bundle of an event bus and a Geocoder that are handed out together, plus an unchecked
 * exception type that carries only a message.
 */
package unnamed;

import android.location.Geocoder;

public final class GeocoderHolder {
    public final EventBus provider;
    public final Geocoder geocoder;

    public GeocoderHolder(EventBus provider, Geocoder geocoder) {
        this.provider = provider;
        this.geocoder = geocoder;
    }

    public static final class GeocodeException extends RuntimeException {
        public GeocodeException(String message) {
            super(message);
        }
    }
}
