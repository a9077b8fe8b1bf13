/*
 * Returns on each get() whatever the parking module's provideConfigSource gives. The module is its
 * only input, so no provider is read.
 */
package unnamed;

/**
 * Gives the module's clock.
 */
public final class ProvideConfigSourceFactory implements Factory<ConfigSource> {
    private final ParkingModule module;

    @Override
    public ConfigSource get() {
        return module.provideConfigSource();
    }

    private ProvideConfigSourceFactory(ParkingModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ConfigSource> create(ParkingModule module) {
        return new ProvideConfigSourceFactory(module);
    }
}
