/*
 * Injects an AssistanceTitleBuilder. The VehicleInfoBase injector fills the inherited members
 * first, then brandConfig and context are taken from their providers, each asked once per
 * injectMembers call.
 */
package unnamed;

import android.content.Context;

/**
 * Fills the injected fields of an AssistanceTitleBuilder after its base-class members.
 */
public final class AssistanceTitleBuilderInjector implements MembersInjector<AssistanceTitleBuilder> {
  private final MembersInjector<VehicleInfoBase> superInjector;
  private final Provider<RegionEntitlement> brandConfigProvider;
  private final Provider<Context> contextProvider;

  @Override
  public final void injectMembers(final AssistanceTitleBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the super injector throws, brandConfig and context stay unset on the instance.
    superInjector.injectMembers(instance);
    instance.brandConfig = brandConfigProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * The asserts apply only when assertions are enabled. Otherwise a null provider shows up as a
   * NullPointerException during injectMembers.
   */
  private AssistanceTitleBuilderInjector(final MembersInjector<VehicleInfoBase> superInjector, final Provider<RegionEntitlement> brandConfigProvider, final Provider<Context> contextProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AssistanceTitleBuilder> create(final MembersInjector<VehicleInfoBase> superInjector, final Provider<RegionEntitlement> brandConfigProvider, final Provider<Context> contextProvider) {
    return new AssistanceTitleBuilderInjector(superInjector, brandConfigProvider, contextProvider);
  }
}
