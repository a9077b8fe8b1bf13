/*
 * Coordinates a LocationFinder with the locale and an event bus. It looks up the last known
 * location for the current country and attaches a listener before requesting updates. On start or
 * cancel, it resets the finder before posting a FlagHolder2 event.
 */
package unnamed;

import android.location.Location;

import java.util.Locale;

public final class LocationController {
  public final LocationFinder location;
  private final LocaleProvider localeProvider;
  private final EventBus eventBus;

  public LocationController(LocationFinder location, LocaleProvider localeProvider, EventBus eventBus) {
    this.location = location;
    this.localeProvider = localeProvider;
    this.eventBus = eventBus;
  }

  public final Location getLocation() {
    String country;
    Locale locale = localeProvider.getLocale();
    // Without a locale, the country passed on is null.
    if (locale == null) {
      country = null;
    } else {
      country = locale.getCountry();
    }
    return location.lastKnown(country);
  }

  public final void notifyCancelled() {
    location.reset();
    eventBus.post(new FlagHolder2((byte) 0));
  }

  public final void setListener(LocationFinder.LocationListener listener) {
    location.listener = listener;
    location.requestUpdates(false);
  }

  public final void notifyStarted() {
    location.reset();
    eventBus.post(new FlagHolder2());
  }
}
