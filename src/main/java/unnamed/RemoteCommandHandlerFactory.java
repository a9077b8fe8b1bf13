/*
 * Supplies RemoteCommandHandler objects through the Factory interface. create wraps a DeviceInfo
 * provider, and each get() asks that provider for a DeviceInfo and hands it to a new handler.
 */
package unnamed;

/**
 * Builds a new video player presenter on every get().
 */
public final class RemoteCommandHandlerFactory implements Factory<RemoteCommandHandler> {
    private final Provider<DeviceInfo> deviceInfoProvider;

    private RemoteCommandHandlerFactory(Provider<DeviceInfo> deviceInfoProvider) {
        // The assert only runs when assertions are enabled; without them a null provider is stored
        // and fails only when get() calls it.
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public RemoteCommandHandler get() {
        // The provider is asked again on every call; nothing is cached here.
        return new RemoteCommandHandler(deviceInfoProvider.get());
    }

    public static Factory<RemoteCommandHandler> create(Provider<DeviceInfo> deviceInfoProvider) {
        return new RemoteCommandHandlerFactory(deviceInfoProvider);
    }
}
