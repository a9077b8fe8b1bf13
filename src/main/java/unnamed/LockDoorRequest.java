package unnamed;

/**
 * The body of a door lock command.
 */
public class LockDoorRequest {
}
