/*
 * Declares the one call that injects an EnergyAssistantFragment.
 */
package unnamed;

public interface FragmentInjector {

  void inject(EnergyAssistantFragment hfcDisplayFragment);
}
