package unnamed;

/**
 * The user's order of the dashboard cards, as a list of plugin ids. Reset forgets it.
 */
public interface PluginCache {
    String[] get();

    void set(String[] pluginIds);

    void clear();
}
