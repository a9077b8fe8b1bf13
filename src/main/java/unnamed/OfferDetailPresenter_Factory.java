/*
 * Builds a new offer detail presenter on each get from the device-info dependency its provider
 * yields; it runs no member injection step.
 */
package unnamed;

public final class OfferDetailPresenter_Factory implements Factory {
  private final Provider<DeviceInfo> planCheckerProvider;

  @Override
  public Object get() {  
    return new OfferDetailPresenter(planCheckerProvider.get());
  }

  private OfferDetailPresenter_Factory(Provider<DeviceInfo> planCheckerProvider) {  
    assert planCheckerProvider != null;
    this.planCheckerProvider = planCheckerProvider;
  }

  public static Factory<OfferDetailPresenter> create(Provider<DeviceInfo> planCheckerProvider) {  
      return new OfferDetailPresenter_Factory(planCheckerProvider);
  }
}
