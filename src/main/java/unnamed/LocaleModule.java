package unnamed;

/**
 * Module of the locales: the locale store and the account and device locales. Its factories build
 * them; the module holds nothing itself.
 */
public final class LocaleModule {
}
