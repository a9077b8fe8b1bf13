/*
 * Wraps the Navigator so that the dashboard card reaches router.navigateTo through a single
 * injected object.
 */
package unnamed;

public final class AssistNavigator {
  final Navigator router;

  public AssistNavigator(final Navigator router) {
    this.router = router;
  }
}
