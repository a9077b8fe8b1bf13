/*
 * Declares the single entry point that fills an OwnerManualSectionFragment's injected
 * dependencies.
 */
package unnamed;

public interface SectionFragmentInjector {

    void injectInto(OwnerManualSectionFragment ownerManualSectionFragment);
}
