package unnamed;

/**
 * Opens the page a single sign-on request ends at: the address the service redirects to, or the
 * plain address when the sign-on failed.
 */
public interface ActionListener2 {
    void onAction(String url);
}
