package unnamed;

/**
 * Marks a routed fragment that its plugin's component fills through inject(Injectable) when the
 * plugin registers its routes.
 */
public interface Injectable {
}
