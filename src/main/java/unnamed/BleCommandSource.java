package unnamed;

/**
 * A command sent over Bluetooth LE that hears the SDK's responses to it.
 */
public interface BleCommandSource {
    void subscribe(Observable<BleCommandResponse> responses);
}
