/*
 * Holds the final pair of an AesStreamDecryptor and a BuildConfiguration that
 * AccountVehicleTupleFactory builds.
 */
package unnamed;

public final class AccountVehicleTuple {
    public final AesStreamDecryptor account;
    public final BuildConfiguration vehicle;

    public AccountVehicleTuple(AesStreamDecryptor account, BuildConfiguration vehicle) {
        this.account = account;
        this.vehicle = vehicle;
    }
}
