/*
 * Builds a new CalendarPresenter on each get, taking the model from the provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class CalendarPresenterFactory implements Factory<CalendarPresenter> {
  private final Provider<SmartDriverModel> smartDriverStateProvider;

  @Override
  public final CalendarPresenter get() {
    return new CalendarPresenter(smartDriverStateProvider.get());
  }

  private CalendarPresenterFactory(Provider<SmartDriverModel> smartDriverStateProvider) {
    // The assert runs only with assertions enabled; create is the only way in, since the
    // constructor is private.
    assert smartDriverStateProvider != null;
    this.smartDriverStateProvider = smartDriverStateProvider;
  }

  public static Factory<CalendarPresenter> create(Provider<SmartDriverModel> smartDriverStateProvider) {
    return new CalendarPresenterFactory(smartDriverStateProvider);
  }
}
