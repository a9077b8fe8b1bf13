/*
 * Supplies the OwnerManualView held by an OwnerManualFragmentModule, returning that object on each
 * call and throwing NullPointerException when the module holds null.
 */
package unnamed;

public final class OwnerManualViewFactory implements Factory<OwnerManualPresenter.OwnerManualView> {
  private final OwnerManualFragmentModule module;

  private OwnerManualViewFactory(OwnerManualFragmentModule module) {
    // Assert statements run only when Java assertions are enabled, so a null module may otherwise
    // pass here.
    assert module != null;
    this.module = module;
  }

  @Override
  public OwnerManualPresenter.OwnerManualView get() {
    OwnerManualPresenter.OwnerManualView provided = module.view;
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OwnerManualPresenter.OwnerManualView> create(OwnerManualFragmentModule module) {
    return new OwnerManualViewFactory(module);
  }
}
