package unnamed;

/**
 * Injection entry point of the sign-in screen.
 */
public interface LogonScreenComponent {
    void injectLogonScreen(LogonFragment fragment);
}
