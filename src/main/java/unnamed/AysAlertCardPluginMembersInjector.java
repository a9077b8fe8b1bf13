/*
 * Fills the four dependency fields of AysAlertCardPlugin from providers. AysComponent creates it
 * through create(), and it runs whenever injectPlugin is called.
 */
package unnamed;

import android.view.LayoutInflater;

public final class AysAlertCardPluginMembersInjector implements MembersInjector<AysAlertCardPlugin> {
    private final MembersInjector<AbstractPluginRoutes> parentInjector;
    private final Provider<LayoutInflater> layoutInflater;
    private final Provider<QuickViewController> quickViewController;
    private final Provider<CardVisibility> cardVisibility;
    private final Provider<SmartAlertController> smartAlertController;

    /**
     * The parent injector runs first, then each provider's get() is called once, in field order.
     * Any provider backed by the host can throw here if the host returns null.
     */
    @Override
    public final void injectMembers(AysAlertCardPlugin aysAlertCardPlugin) {
        if (aysAlertCardPlugin == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentInjector.injectMembers(aysAlertCardPlugin);
        aysAlertCardPlugin.layoutInflater = this.layoutInflater.get();
        aysAlertCardPlugin.quickViewController = this.quickViewController.get();
        aysAlertCardPlugin.cardVisibility = this.cardVisibility.get();
        aysAlertCardPlugin.smartAlertController = this.smartAlertController.get();
    }

    /**
     * The asserts only take effect when the JVM runs with assertions enabled; otherwise a null
     * provider fails later, at the first injection.
     */
    private AysAlertCardPluginMembersInjector(MembersInjector<AbstractPluginRoutes> membersInjector, Provider<LayoutInflater> p, Provider<QuickViewController> p2, Provider<CardVisibility> p3, Provider<SmartAlertController> p4) {
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert p != null;
        this.layoutInflater = p;
        assert p2 != null;
        this.quickViewController = p2;
        assert p3 != null;
        this.cardVisibility = p3;
        assert p4 != null;
        this.smartAlertController = p4;
    }

    public static MembersInjector<AysAlertCardPlugin> create(MembersInjector<AbstractPluginRoutes> membersInjector, Provider<LayoutInflater> p, Provider<QuickViewController> p2, Provider<CardVisibility> p3, Provider<SmartAlertController> p4) {
        return new AysAlertCardPluginMembersInjector(membersInjector, p, p2, p3, p4);
    }
}
