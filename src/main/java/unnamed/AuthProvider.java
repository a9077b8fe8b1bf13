/*
 * Enumerates two authentication provider choices, ONSTAR and KEYPASS.
 */
package unnamed;

public enum AuthProvider {
    ONSTAR, KEYPASS
}
