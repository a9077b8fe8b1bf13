/*
 * Produces a new DeviceInfo on each get call from the provider's current Context. The constructor
 * is private, so the factory itself comes only from create.
 */
package unnamed;

import android.content.Context;

public final class DeviceInfoFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new DeviceInfo(this.contextProvider.get());
    }

    private DeviceInfoFactory(Provider<Context> provider) {
        assert provider != null;
        this.contextProvider = provider;
    }

    public static Factory<DeviceInfo> create(Provider<Context> provider) {
        return new DeviceInfoFactory(provider);
    }
}
