package unnamed;

/**
 * Presenter of the video player: a video streams only while the device is online.
 */
public final class RemoteCommandHandler {
    private final DeviceInfo deviceInfo;

    public RemoteCommandHandler(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public boolean canPlay() {
        return deviceInfo.isNetworkConnected();
    }
}
