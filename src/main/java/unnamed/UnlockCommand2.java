package unnamed;

/**
 * The unlock command as the app sends it to the vehicle over Bluetooth; the SDK runs it as
 * UnlockCommand.
 */
public final class UnlockCommand2 extends BaseCommand {
    public UnlockCommand2(CommandRequest request) {
        super(request);
    }
}
