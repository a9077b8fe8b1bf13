package unnamed;

/**
 * The account can no longer sign in as it is: locked, its password or PIN changed or expired, or
 * it has no supported vehicles.
 */
public final class ChangeEvent extends RequestErrorEvent {
    public ChangeEvent(HttpError error) {
        super(error);
    }
}
