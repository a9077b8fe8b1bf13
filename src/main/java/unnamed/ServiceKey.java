package unnamed;

/**
 * Back-end services whose clock offset the app keeps.
 */
public enum ServiceKey {
    IDTService3
}
