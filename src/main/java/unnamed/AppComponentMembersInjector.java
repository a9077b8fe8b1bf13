/*
 * Injects an AppComponent2 by taking a value from the CommandManager provider and writing it into
 * the service field.
 */
package unnamed;

public final class AppComponentMembersInjector implements MembersInjector<AppComponent2> {
    private final Provider<CommandManager> serviceProvider;

    @Override
    public final void injectMembers(AppComponent2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called on every injection, so whether instances are shared depends on the
            // provider given to create.
            instance.service = this.serviceProvider.get();
        }
    }

    private AppComponentMembersInjector(Provider<CommandManager> serviceProvider) {
        assert serviceProvider != null;

        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<AppComponent2> create(Provider<CommandManager> serviceProvider) {
        return new AppComponentMembersInjector(serviceProvider);
    }
}
