/*
 * Maps account route strings to fragment classes and, on plugin creation, builds the
 * AccountComponent used for injection. The component is published through a static field that
 * BaseAccountInfoBlock reads in its constructor, so onCreated must run before any account block is
 * constructed.
 */
package unnamed;

/**
 * Plugin for the "Account" Section
 * <p>
 * Supported routes are:
 * account/show
 * account/showDetails
 * account/showEmergencyContact
 * account/showBilling
 * account/showOnStarPlan
 * account/showViewHelp
 * account/manageOnstarPlan
 * account/editAccount
 */
public final class AccountPlugin extends AbstractPluginRoutes {

    /**
     * Null until onCreated runs, and replaced on each later call; a view constructed before then
     * passes null to injectComponent.
     */
    public static AccountInjector component;

    @Override
    protected void initializeSupportedRoutes() {
        supportedRoutesMap.put("account/show", AccountFragment.class);
        supportedRoutesMap.put("account/showDetails", AccountDetailsFragment.class);
        supportedRoutesMap.put("account/showEmergencyContact", AccountEmergencyContactFragment.class);
        supportedRoutesMap.put("account/showBilling", BillingFragment.class);
        supportedRoutesMap.put("account/showOnStarPlan", AccountOnStarPlanFragment.class);
        // Both the help route and the plan-management route map to UriLoadFragment.
        supportedRoutesMap.put("account/showViewHelp", UriLoadFragment.class);
        supportedRoutesMap.put("account/manageOnstarPlan", UriLoadFragment.class);
        supportedRoutesMap.put("account/editAccount", EditAccountFragment.class);
    }

    @Override
    public void onCreated(VehicleComponent pluginComponent) {
        // The superclass call runs before the null check, so it also receives a null
        // pluginComponent before the NullPointerException below is thrown.
        super.onCreated(pluginComponent);
        AccountComponent.ComponentBuilder builder = AccountComponent.newBuilder();
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = pluginComponent;
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        // Each call builds a fresh component, whose providers read this pluginComponent lazily.
        component = new AccountComponent(builder, (byte) 0);
    }
}
