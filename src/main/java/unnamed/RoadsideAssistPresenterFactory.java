/*
 * Provides RoadsideAssistPresenter objects. Each get() asks the availability provider and wraps
 * the result in a new presenter.
 */
package unnamed;

/**
 * Each get() creates a new presenter around the availability the provider returns then.
 */
public final class RoadsideAssistPresenterFactory implements Factory<RoadsideAssistPresenter> {
  private final Provider<AssistAvailability> availabilityProvider;

  @Override
  public final RoadsideAssistPresenter get() {
    // The new presenter's view starts null. It must be set before a BUTTON_CALL or BUTTON_REQUEST
    // click reaches infoBlockButtonClicked, because that method calls view directly.
    return new RoadsideAssistPresenter(availabilityProvider.get());
  }

  private RoadsideAssistPresenterFactory(final Provider<AssistAvailability> availabilityProvider) {
    // This assert only runs with assertions enabled.
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
  }

  public static Factory<RoadsideAssistPresenter> create(final Provider<AssistAvailability> availabilityProvider) {
    return new RoadsideAssistPresenterFactory(availabilityProvider);
  }
}
