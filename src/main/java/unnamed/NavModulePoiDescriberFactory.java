/*
 * Delegates each get() to NavModule.providePoiDescriber, which returns a new PoiInfoFactory per
 * call, so callers never share one describer.
 */
package unnamed;

/**
 * Gives the module's describer of points of interest.
 */
public final class NavModulePoiDescriberFactory implements Factory<PoiDescriber> {
    private final NavModule module;

    @Override
    public PoiDescriber get() {
        return module.providePoiDescriber();
    }

    private NavModulePoiDescriberFactory(NavModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PoiDescriber> create(NavModule module) {
        return new NavModulePoiDescriberFactory(module);
    }
}
