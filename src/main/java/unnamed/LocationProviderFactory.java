/*
 * Builds a new GeocoderHolder on every get() from an EventBus and a Geocoder obtained from their
 * providers at call time.
 */
package unnamed;

import android.location.Geocoder;

public final class LocationProviderFactory implements Factory<GeocoderHolder> {
  @Override
  public final GeocoderHolder get() {
    // The EventBus comes from the field named requestProvider and is passed first; the Geocoder is
    // passed second, matching the constructor's order.
    return new GeocoderHolder(
        requestProvider.get(),
        geocoderProvider.get()
        );
  }
  
  private LocationProviderFactory(Provider<EventBus> requestProvider,
      Provider<Geocoder> geocoderProvider) {
    assert requestProvider != null;
    this.requestProvider = requestProvider;
    assert geocoderProvider != null;
    this.geocoderProvider = geocoderProvider;
  }
  
  private final Provider<EventBus> requestProvider;
  
  private final Provider<Geocoder> geocoderProvider;
  
  public static Factory<GeocoderHolder> create(Provider<EventBus> requestProvider,
      Provider<Geocoder> geocoderProvider) {  
    return new LocationProviderFactory(requestProvider, geocoderProvider); 
  }
}
