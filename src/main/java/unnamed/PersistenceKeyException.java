package unnamed;

/**
 * Exception to be thrown if no valid persistence key is defined for a
 * diagnostic element.
 */
public final class PersistenceKeyException extends Exception {

	/**
	 * Package-private, so only code in this package creates it.
	 */
	PersistenceKeyException(final String exceptionMessage) {
		super(exceptionMessage);
	}
}
