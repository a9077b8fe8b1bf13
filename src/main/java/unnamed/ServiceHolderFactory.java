/*
 * An injection factory that makes a new ServiceHolder on each get(). The ResourceUtil comes from
 * the fenvovelUrlUtil provider.
 */
package unnamed;

public final class ServiceHolderFactory implements Factory<ServiceHolder> {

    private final Provider<ResourceUtil> fenvovelUrlUtil;

    @Override
    public final ServiceHolder get() {
        return new ServiceHolder(this.fenvovelUrlUtil.get());
    }

    private ServiceHolderFactory(Provider<ResourceUtil> fenvovelUrlUtil) {
        assert fenvovelUrlUtil != null;
        this.fenvovelUrlUtil = fenvovelUrlUtil;
    }

    public static Factory<ServiceHolder> create(Provider<ResourceUtil> fenvovelUrlUtil) {
        return new ServiceHolderFactory(fenvovelUrlUtil);
    }
}
