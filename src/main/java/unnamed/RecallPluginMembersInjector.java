/*
 * Fills a RecallPlugin. It rejects a null instance, runs the DashboardCardBase injector, then
 * stores a new RecallCardState from the provider in cardState.
 */
package unnamed;

public final class RecallPluginMembersInjector implements MembersInjector<RecallPlugin> {
  private final MembersInjector<DashboardCardBase> membersInjector;

  private final Provider<RecallCardState> cardStateProvider;

  private RecallPluginMembersInjector(
      MembersInjector<DashboardCardBase> membersInjector,
      Provider<RecallCardState> cardStateProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cardStateProvider != null;
    this.cardStateProvider = cardStateProvider;
  }

  @Override
  public void injectMembers(RecallPlugin instance) {
    // Checked explicitly, so a null plugin fails even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // cardState is package-private, which is what lets this injector, in the same package, assign
    // it directly.
    instance.cardState = cardStateProvider.get();
  }

  public static MembersInjector<RecallPlugin> create(
      MembersInjector<DashboardCardBase> membersInjector,
      Provider<RecallCardState> cardStateProvider) {
    return new RecallPluginMembersInjector(
        membersInjector,
        cardStateProvider);
  }
}
