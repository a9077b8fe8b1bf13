/*
 * Lists the roles an account can hold; OWNER is the only one.
 */
package unnamed;

public enum AccountRole {
    OWNER
}
