/*
 * Provider that makes a new AssistNavigator on every get(), wrapping whatever Navigator the router
 * provider returns at that moment; the static create method is the only way to build it.
 */
package unnamed;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AssistNavigatorFactory implements Factory<AssistNavigator> {
  private final Provider<Navigator> routerProvider;

  @Override
  public final AssistNavigator get() {
    return new AssistNavigator(routerProvider.get());
  }

  private AssistNavigatorFactory(final Provider<Navigator> routerProvider) {
    assert routerProvider != null;
    this.routerProvider = routerProvider;
  }

  public static Factory<AssistNavigator> create(
      final Provider<Navigator> routerProvider) {
    return new AssistNavigatorFactory(routerProvider);
  }
}
