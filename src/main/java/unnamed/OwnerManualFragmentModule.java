/*
 * Holds the fragment as the OwnerManualView so factories can provide it.
 */
package unnamed;

public final class OwnerManualFragmentModule {
  final OwnerManualPresenter.OwnerManualView view;

  public OwnerManualFragmentModule(OwnerManualPresenter.OwnerManualView view) {
    this.view = view;
  }
}
