package unnamed;

/**
 * The body of a command that sends nothing but the command itself.
 */
public class EmptyCommandRequest {
}
