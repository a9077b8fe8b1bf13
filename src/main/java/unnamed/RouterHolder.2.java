package unnamed;

/**
 * Holds the navigator that the click listener reaches through routerHolder.router.
 */
public final class RouterHolder {
  final Navigator router;

  public RouterHolder(Navigator router) {
    this.router = router;
  }
}
