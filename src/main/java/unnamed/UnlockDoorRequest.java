package unnamed;

/**
 * The body of a door unlock command.
 */
public class UnlockDoorRequest {
}
