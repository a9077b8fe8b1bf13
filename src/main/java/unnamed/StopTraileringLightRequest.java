package unnamed;

/**
 * The body of a command that stops the trailer light sequence.
 */
public class StopTraileringLightRequest {
}
