/*
 * An injection factory for the content provider. Each get() call builds a new instance with the
 * no-argument constructor, then has the members injector fill its fields before returning it.
 */
package unnamed;

import com.gm.plugin.nav.fenvovel.FenvovelContentProvider;

public final class FenvovelContentProviderFactory implements Factory<FenvovelContentProvider> {

    private final MembersInjector<FenvovelContentProvider> membersInjector;

    @Override
    public final FenvovelContentProvider get() {
        FenvovelContentProvider instance = new FenvovelContentProvider();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private FenvovelContentProviderFactory(MembersInjector<FenvovelContentProvider> membersInjector) {
        // This check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<FenvovelContentProvider> create(MembersInjector<FenvovelContentProvider> membersInjector) {
        return new FenvovelContentProviderFactory(membersInjector);
    }
}
