/*
 * Declares how the active vehicle, typed as SmartAlert, is set, read, removed and cleared.
 */
package unnamed;

public interface ActiveVehicleSource {
    void clearActiveVehicle();

    void setActiveVehicle(SmartAlert smartAlert);

    void removeActiveVehicle(SmartAlert smartAlert);

    SmartAlert getActiveVehicle();
}
