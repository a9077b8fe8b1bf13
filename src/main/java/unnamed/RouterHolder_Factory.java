/*
 * Creates a new RouterHolder on every get(), wrapping a Navigator fetched from navigatorProvider
 * at that moment. Built only through create(), and the null check is only an assert.
 */
package unnamed;

public final class RouterHolder_Factory implements Factory<RouterHolder> {
  private final Provider<Navigator> navigatorProvider;

  @Override
  public final RouterHolder get() {  
    return new RouterHolder(navigatorProvider.get());
  }

  private RouterHolder_Factory(Provider<Navigator> navigatorProvider) {  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static Factory<RouterHolder> create(Provider<Navigator> navigatorProvider) {  
    return new RouterHolder_Factory(navigatorProvider);
  }
}
