/*
 * Supplies a command handler with what it needs from its surroundings: account key and VIN, the
 * token store, remote APIs, vehicle storage, the event bus and stored command preferences.
 */
package unnamed;

import android.os.Parcelable;

import com.gm.gemini.model.AccountKey;

import java.io.Serializable;

/** Context for the commands. */
public interface CommandContext2 {
    <E extends Serializable> E getSerializablePreference(CommandExtra key);

    <E extends Enum> E getEnumPreference(CommandExtra key);

    AccountKey getAccountKey();

    String getVin();

    AuthManager getAuthTokenStore();

    boolean isConnected();

    ServiceCache getNetworkConfig();

    CallbackRemoteApi getServiceForVinAndToken(String vin, String token);

    CallbackRemoteApi getServiceForVin(String vin);

    /**
     * BaseCommandHandler2 calls this with a command type's name to set its forceRefresh flag.
     */
    boolean hasVehicle(String vin);

    EventBus getEventBus();

    VehicleService getVehicleBridge();

    RegionEntitlement getTelematicsRouter();

    String getStringPreference(CommandExtra extra);

    boolean hasPreference(CommandExtra extra);

    Parcelable getParcelablePreference(CommandExtra extra);
}
