package unnamed;

/**
 * The names under which elements without a source are stored, by the name the server sent.
 * The server sends the app's own names, so none is renamed.
 */
enum ElementKeyName {
    ;

    final String key;
    final String displayName;

    ElementKeyName(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
