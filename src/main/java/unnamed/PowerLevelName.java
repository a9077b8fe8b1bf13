package unnamed;

/**
 * The names under which power level elements are stored, by the name they were read under. Power
 * levels keep the name they were read under, so none is renamed.
 */
enum PowerLevelName {
    ;

    final String key;
    final String displayName;

    PowerLevelName(String key, String displayName) {
        this.key = key;
        this.displayName = displayName;
    }
}
