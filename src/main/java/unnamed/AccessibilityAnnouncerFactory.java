/*
 * Each get call builds a new AccessibilityAnnouncer from whatever Context the provider returns at
 * that moment.
 */
package unnamed;

import android.content.Context;

public final class AccessibilityAnnouncerFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new AccessibilityAnnouncer(contextProvider.get());
    }

    private AccessibilityAnnouncerFactory(Provider<Context> provider) {
        // A null provider is caught here only when assertions are enabled.
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<AccessibilityAnnouncer> create(Provider<Context> provider) {
        return new AccessibilityAnnouncerFactory(provider);
    }
}
