/*
 * Merges the account, vehicle and AccountRepository2 contracts into one type.
 */
package unnamed;

public interface AccountVehicleService extends AccountRepository, VehicleService,
        AccountRepository2 {
}
