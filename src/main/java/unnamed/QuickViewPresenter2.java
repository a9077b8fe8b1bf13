package unnamed;

/**
 * Presenter for the {@link EnergyAssistantQuickView}.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class QuickViewPresenter2 {
  /** Presenter dependencies. */
  private final Dependencies dependencies;

  /** Dependency interface for quick view presenter. */
  public interface Dependencies {
  }

  /** Ctor. */
  public QuickViewPresenter2(Dependencies dependencies) {

    // Stored without a null check; the module provider rejects null first.
    this.dependencies = dependencies;

  }
}
