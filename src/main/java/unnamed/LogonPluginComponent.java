/*
 * Injection entry points for the logon plugin and its PIN fragment.
 */
package unnamed;

public interface LogonPluginComponent {
    void injectLogonPlugin(LogonPlugin logonPlugin);

    void injectLogonPinFragment(PinFragment pinFragment);
}
