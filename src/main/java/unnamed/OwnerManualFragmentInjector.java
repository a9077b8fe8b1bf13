/*
 * Declares the inject call that fills an OwnerManualFragment's dependencies.
 */
package unnamed;

public interface OwnerManualFragmentInjector {
  void inject(OwnerManualFragment fragment);
}
