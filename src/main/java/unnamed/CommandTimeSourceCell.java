/*
 * Holds a public, mutable CommandTimeSource provider that stays null until assigned.
 */
package unnamed;

import javax.inject.Provider;

public final class CommandTimeSourceCell {
    public Provider<CommandTimeSource> provider;
}
