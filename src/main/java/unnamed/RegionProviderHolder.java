/*
 * Holds one RegionState in a public final field set at construction.
 */
package unnamed;

public final class RegionProviderHolder {
    public final RegionState regionProvider;
    public RegionProviderHolder(RegionState regionProvider) {
        this.regionProvider =regionProvider;
    }
}
