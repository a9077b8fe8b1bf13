package unnamed;

/**
 * Stands in for the maps library's OnMapReadyCallback (not served here), under its shrunk name.
 */
public interface esf {
    void a(esd map);
}
