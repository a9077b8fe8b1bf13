/*
 * Fills the presenter field of a BatteryRangeInfoBlock. It first runs the injector for the
 * InfoBlock base, then stores one instance taken from the presenter provider.
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class BatteryRangeInfoBlock_MembersInjector
    implements MembersInjector<BatteryRangeInfoBlock> {
  private final MembersInjector<InfoBlock> infoBlockMembersInjector;
  private final Provider<BatteryRangePresenter> presenterProvider;

  @Override
  public void injectMembers(BatteryRangeInfoBlock instance) {
    // A null target fails right away with this message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    infoBlockMembersInjector.injectMembers(instance);
    // Calls get() once per injection, so each injected block receives whatever that single call
    // returns.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<BatteryRangeInfoBlock> create(
      MembersInjector<InfoBlock> infoBlockMembersInjector,
      Provider<BatteryRangePresenter> presenterProvider) {
    return new BatteryRangeInfoBlock_MembersInjector(infoBlockMembersInjector, presenterProvider);
  }

  private BatteryRangeInfoBlock_MembersInjector(
      MembersInjector<InfoBlock> infoBlockMembersInjector,
      Provider<BatteryRangePresenter> presenterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null is stored and fails at
    // its first use.
    assert infoBlockMembersInjector != null;
    this.infoBlockMembersInjector = infoBlockMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
}
