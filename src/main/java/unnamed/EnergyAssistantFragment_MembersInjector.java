/*
 * Fills the injectable fields of an EnergyAssistantFragment. The superclass injector runs first,
 * and then component takes a value from componentProvider. A null instance throws before anything
 * else is touched.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class EnergyAssistantFragment_MembersInjector
    implements MembersInjector<EnergyAssistantFragment> {
  private final MembersInjector<Fragment> superInjector;
  private final Provider<EnergyAssistantComponent> componentProvider;

  @Override
  public final void injectMembers(EnergyAssistantFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // A new value is taken from the provider on every call, so injecting again replaces the stored
    // component.
    instance.component = componentProvider.get();
  }

  private EnergyAssistantFragment_MembersInjector(
      MembersInjector<Fragment> superInjector,
      Provider<EnergyAssistantComponent> componentProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider surfaces
    // later as an exception inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<EnergyAssistantFragment> create(
      MembersInjector<Fragment> superInjector,
      Provider<EnergyAssistantComponent> componentProvider) {  
    return new EnergyAssistantFragment_MembersInjector(superInjector, componentProvider);  }
}
