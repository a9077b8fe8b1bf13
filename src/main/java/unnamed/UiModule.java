package unnamed;

/**
 * Module of the energy assistant plugin's screens; AccountProvider takes it to hand out the
 * signed-in account.
 */
public final class UiModule {
}
