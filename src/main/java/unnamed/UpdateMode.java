/*
 * Enumerates three update modes: full, none and update check.
 */
package unnamed;

public enum UpdateMode {
    FULL,
    NONE,
    UPDATE_CHECK
}
