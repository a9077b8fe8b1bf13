/*
 * Holds a public, mutable CommandTimeSource provider that stays null until assigned.
 */
package unnamed;

public final class CommandTimeSourceHolder {
    public Provider<CommandTimeSource> provider;
}
