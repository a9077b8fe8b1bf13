/*
 * Exposes the PreferredDealerManager from its provider as the PreferredDealerFacade binding,
 * without wrapping or converting it.
 */
package unnamed;

public final class PreferredDealerFactory implements Factory {
  private final ConfigModule module;
  private final Provider<PreferredDealerManager> preferredDealerManagerProvider;

  @Override
  public final Object get() {
    PreferredDealerManager result = preferredDealerManagerProvider.get();
    // A null manager becomes a NullPointerException with the non-@Nullable message, so the facade
    // binding never yields null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private PreferredDealerFactory(ConfigModule module,
      Provider<PreferredDealerManager> preferredDealerManagerProvider) {
    // These checks are assert statements, so they run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert preferredDealerManagerProvider != null;
    this.preferredDealerManagerProvider = preferredDealerManagerProvider;
  }

  public static Factory<PreferredDealerFacade> create(ConfigModule module,
      Provider<PreferredDealerManager> preferredDealerManagerProvider) {
    return new PreferredDealerFactory(module, preferredDealerManagerProvider);
  }
}
