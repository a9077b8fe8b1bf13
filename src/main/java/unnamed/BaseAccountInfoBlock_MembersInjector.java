/*
 * Fills the presenter field of a BaseAccountInfoBlock. It first runs the injector for the
 * InfoBlock superclass, then stores the value of the AnalyticsTracker provider's get().
 * AccountComponent builds one instance and chains the details, billing and emergency-contact block
 * injectors to it.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class BaseAccountInfoBlock_MembersInjector implements MembersInjector<BaseAccountInfoBlock> {
  private final MembersInjector<InfoBlock> infoBlockMembers;
  private final Provider<AnalyticsTracker> presenterProvider;

  @Override
  public void injectMembers(BaseAccountInfoBlock instance) {
    // A null block is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    infoBlockMembers.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private BaseAccountInfoBlock_MembersInjector(
      MembersInjector<InfoBlock> infoBlockMembers,
      Provider<AnalyticsTracker> presenterProvider) {
    // These asserts only run with assertions enabled.
    assert infoBlockMembers != null;
    this.infoBlockMembers = infoBlockMembers;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseAccountInfoBlock> create(
      MembersInjector<InfoBlock> infoBlockMembers,
      Provider<AnalyticsTracker> presenterProvider) {
    return new BaseAccountInfoBlock_MembersInjector(infoBlockMembers, presenterProvider);
  }
}
