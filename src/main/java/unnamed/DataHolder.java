/*
 * Mutable wrapper carrying one OptInResponse, set at construction.
 */
package unnamed;

public final class DataHolder {
    public OptInResponse data;

    public DataHolder(OptInResponse data) {
        this.data = data;
    }
}
