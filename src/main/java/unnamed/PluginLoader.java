package unnamed;

/**
 * The dashboard cards the user has hidden, as a list of plugin ids. Reset forgets it.
 */
public interface PluginLoader {
    String[] get();

    void set(String[] pluginIds);

    void clear();
}
