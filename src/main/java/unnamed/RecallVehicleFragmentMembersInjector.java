/*
 * Fills a RecallVehicleFragment. It rejects null, runs the WebViewHeaderFragment injector, then
 * assigns a RecallWebPresenter from the provider to the fragment's presenter field.
 */
package unnamed;

public final class RecallVehicleFragmentMembersInjector
    implements MembersInjector<RecallVehicleFragment> {
  private final MembersInjector<WebViewHeaderFragment> membersInjector;

  private final Provider<RecallWebPresenter> presenterProvider;

  private RecallVehicleFragmentMembersInjector(
      MembersInjector<WebViewHeaderFragment> membersInjector,
      Provider<RecallWebPresenter> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecallVehicleFragment instance) {
    // Explicit check, so a null fragment fails even with assertions off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The presenter's listener is left unset here; RecallVehicleFragment assigns itself right
    // after injection.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecallVehicleFragment> create(
      MembersInjector<WebViewHeaderFragment> membersInjector,
      Provider<RecallWebPresenter> presenterProvider) {
    return new RecallVehicleFragmentMembersInjector(
        membersInjector,
        presenterProvider);
  }
}
