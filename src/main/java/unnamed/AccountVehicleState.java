/*
 * Mutable state for one account: opt-in data, loading and refreshing flags, and vehicle and
 * package lists that start empty rather than null.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.Vehicle;

import java.util.ArrayList;
import java.util.List;

public final class AccountVehicleState {
    public Account account;
    public OptInResponse data;
    public boolean isLoading = false;
    public boolean isRefreshing = false;
    public List<Vehicle> vehicles = new ArrayList<>();
    public List<VehiclesResponse.VehicleEntry> packages = new ArrayList<>();
}
