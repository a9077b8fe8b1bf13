package unnamed;

/**
 * The body of a command that starts the trailer light sequence.
 */
public class StartTraileringLightRequest {
}
