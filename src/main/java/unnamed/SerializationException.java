package unnamed;

/**
 * Thrown when JSON text cannot be read into the asked type.
 */
public class SerializationException extends Exception {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
