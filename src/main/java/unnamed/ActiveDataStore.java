/*
 * Stores and queries accounts, vehicles and per-vehicle data in a SQLite database through
 * ActiveAndroid models. It also keeps the selected account key, the chosen country and per-vehicle
 * connect timestamps in a private SharedPreferences file. Most reads go through selectedVehicle(),
 * which takes the account key from preferences, loads that account row and then the vehicle
 * matching the account's selected VIN, so an account must be saved and selected before they return
 * data. Writes turn a domain object into its Persisted counterpart, look up an existing row to
 * carry over its created time, stamp updated and save, usually inside an ActiveAndroid
 * transaction. Many short handlers only delete one table's rows for a vehicle through
 * deleteByVehicle.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.util.Log;
import com.gm.gemini.data.model.PersistedAccount;
import com.gm.gemini.data.model.PersistedAddress;
import com.gm.gemini.data.model.PersistedAysLegalAcceptance;
import com.gm.gemini.data.model.PersistedCommand;
import com.gm.gemini.data.model.PersistedCommandCompletionTime;
import com.gm.gemini.data.model.PersistedDataAllocation;
import com.gm.gemini.data.model.PersistedDealer;
import com.gm.gemini.data.model.PersistedDepartureTime;
import com.gm.gemini.data.model.PersistedDiagnosticsElement;
import com.gm.gemini.data.model.PersistedEmergencyContact;
import com.gm.gemini.data.model.PersistedEndPoint;
import com.gm.gemini.data.model.PersistedGmocDealer;
import com.gm.gemini.data.model.PersistedHotspotInfo;
import com.gm.gemini.data.model.PersistedHotspotStatus;
import com.gm.gemini.data.model.PersistedLegalAcceptance;
import com.gm.gemini.data.model.PersistedMarketingCategory;
import com.gm.gemini.data.model.PersistedNotificationPreferences;
import com.gm.gemini.data.model.PersistedParkingLocation;
import com.gm.gemini.data.model.PersistedPeriodicVehicleDataService;
import com.gm.gemini.data.model.PersistedReceivesAysOffers;
import com.gm.gemini.data.model.PersistedRecentNavItem;
import com.gm.gemini.data.model.PersistedRecentlySentHistory;
import com.gm.gemini.data.model.PersistedRouteGeometry;
import com.gm.gemini.data.model.PersistedService;
import com.gm.gemini.data.model.PersistedSmartAlertQueue;
import com.gm.gemini.data.model.PersistedStartPoint;
import com.gm.gemini.data.model.PersistedSubscriber;
import com.gm.gemini.data.model.PersistedSupportContact;
import com.gm.gemini.data.model.PersistedTripPlan;
import com.gm.gemini.data.model.PersistedTripPlanRoute;
import com.gm.gemini.data.model.PersistedUbiPeriodicVehicleDataService;
import com.gm.gemini.data.model.PersistedUnitSet;
import com.gm.gemini.data.model.PersistedVehicle;
import com.gm.gemini.data.model.PersistedVehicleDataServiceStatus;
import com.gm.gemini.data.model.PersistedVehicleDetails;
import com.gm.gemini.data.model.PersistedVehicleOwnershipResponse;
import com.gm.gemini.data.model.PersistedVehicleRequest;
import com.gm.gemini.data.model.PersistedWayPoint;
import com.gm.gemini.data.model.PersistedWelcomeLighting;
import com.gm.gemini.data.model.PersistedWirelessCarrierForVehicle;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.Address;
import com.gm.gemini.model.AysLegalAcceptance;
import com.gm.gemini.model.CategoryCode;
import com.gm.gemini.model.Command;
import com.gm.gemini.model.CommandCompletionTime;
import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.DataDigest;
import com.gm.gemini.model.DepartureTimeElement;
import com.gm.gemini.model.DiagnosticsElement;
import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.EmergencyContact;
import com.gm.gemini.model.FailureType;
import com.gm.gemini.model.GmocDealer;
import com.gm.gemini.model.IHotspotInfo;
import com.gm.gemini.model.IHotspotStatus;
import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.LegalDocument;
import com.gm.gemini.model.MarketingCategory;
import com.gm.gemini.model.NotificationPreferences;
import com.gm.gemini.model.ParkingLocation;
import com.gm.gemini.model.PeriodicVehicleDataService;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.RecentNavItem;
import com.gm.gemini.model.RouteGeometry;
import com.gm.gemini.model.Service;
import com.gm.gemini.model.SmartAlertPriorityQueue;
import com.gm.gemini.model.SmartAlertQueue;
import com.gm.gemini.model.Subscriber;
import com.gm.gemini.model.SupportContact;
import com.gm.gemini.model.TripPlan;
import com.gm.gemini.model.TripPlanRoute;
import com.gm.gemini.model.UbiPeriodicVehicleDataService;
import com.gm.gemini.model.UnitSet;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleDataServiceStatus;
import com.gm.gemini.model.VehicleDetails;
import com.gm.gemini.model.VehicleOwnershipResponse;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.model.WayPoint;
import com.gm.gemini.model.WirelessCarrierForVehicle;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.gm.gmoc.dealer.Dealer;
import com.gm.onstar.sdk.enums.SupportContactType;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Objects returned by the read and apply methods are the Persisted model subclasses. Several
 * writers cast their arguments back to those subclasses or pass them through unchanged, so a value
 * read here can be handed straight back to be saved again.
 */
public class ActiveDataStore implements VehicleDataService {
    /**
     * Tag for the warnings logged when pruning in the constructor or deleting in resetVehicles
     * throws.
     */
    private static final String LOG_TAG = ActiveDataStore.class.getName();
    private final PersistedModelMapper persistenceHelper;
    /**
     * Holds the "selectedAccount" digest, the "userSelectedCountry" JSON and one
     * "timeStampLatestVehicleConnect" entry per protected VIN.
     */
    private final SharedPreferences preferences;
	/**
	 * Kept only so findOwnershipResponse can build a ServiceTimeOffset when it adjusts timestamps.
	 */
	private final Context context;

	@Override
    public Vehicle getCurrentVehicle() {
        // Null when no account is selected, or when the selected account has no selected VIN or no
        // matching vehicle row.
        return selectedVehicle();
    }

	@Override
	public Service requestService(final Vehicle vehicle, final ProductsCommand key) {
        // The product command's enum name is matched against the service_id column, so the result
        // is null when this vehicle has no stored service under that name.
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		// The transaction wraps only this single read; the service row is returned as found,
		// without any change.
		ActiveAndroid.beginTransaction();
        final PersistedService existingService = new Select().from(PersistedService.class)
                .where("vehicle = ? and service_id = ?", persistedVehicle.getId(), key.name())
                .executeSingle();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
        return existingService;
	}

	@Override
    public TripPlan applyTripPlan(TripPlan tripPlan, Vehicle vehicle) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        // This delete runs before the transaction below begins and removes only trip plan rows.
        // Start points, end points, waypoints and routes are not touched by this statement.
        new Delete().from(PersistedTripPlan.class).where("vehicle = ?", persistedVehicle.getId()).execute();
        PersistedTripPlan pPlan = new PersistedTripPlan(tripPlan);
        pPlan.vehicle = persistedVehicle;

        ActiveAndroid.beginTransaction();
        // Children are saved before the rows that point to them, so every foreign key refers to a
        // row that already has an id: the address comes first, then the start point, then later
        // the plan itself.
        PersistedStartPoint pStartPoint = new PersistedStartPoint(tripPlan.getStartPoint());
        Address startPointAddress = tripPlan.getStartPoint().getAddress();
        // The start address is optional; with none, the start point is saved with its address left
        // unset.
        if (startPointAddress != null) {
            PersistedAddress ppSAddr = new PersistedAddress(startPointAddress);
            ppSAddr.save();
            pStartPoint.address = ppSAddr;
        }
        pStartPoint.save();

        PersistedEndPoint pEndPoint = new PersistedEndPoint(tripPlan.getEndPoint());
        Address endPointAddress = tripPlan.getEndPoint().getAddress();
        // The end point follows the same rule as the start point: an address row is created only
        // when one is present.
        if (endPointAddress != null) {
            PersistedAddress ppEAddr = new PersistedAddress(endPointAddress);
            ppEAddr.save();
            pEndPoint.address = ppEAddr;
        }

        pEndPoint.save();


        // The plan can be saved only after both endpoints have ids, and it must be saved before
        // the waypoints and routes below, which point back to it.
        pPlan.startPoint = pStartPoint;
        pPlan.endPoint = pEndPoint;
        pPlan.save();

        // Unlike the endpoints, every waypoint gets an address row built from getAddress(), with
        // no null check before it.
        for (WayPoint wayPoint : tripPlan.getWayPoints()) {
            PersistedWayPoint pWayPoint = new PersistedWayPoint(wayPoint);

            //---- process address
            PersistedAddress ppAddr = new PersistedAddress(wayPoint.getAddress());
            ppAddr.save();
            pWayPoint.address = ppAddr;
            pWayPoint.tripPlan = pPlan;

            pWayPoint.save();
        }

        // Each route is saved before its geometries so that they can point to it. For example, two
        // routes with 3 and 4 geometries give 2 route rows and 7 geometry rows, all linked to
        // pPlan.
        for (TripPlanRoute tripPlanRoute : tripPlan.getTripPlanRouteList()) {
            PersistedTripPlanRoute tpr = new PersistedTripPlanRoute(tripPlanRoute);
            tpr.tripPlan = pPlan;
            tpr.save();

            for (RouteGeometry routeGeometry : tripPlanRoute.getRouteGeometryList()) {
                PersistedRouteGeometry prg = new PersistedRouteGeometry(routeGeometry);
                prg.tripPlanRoute = tpr;
                prg.save();
            }
        }
        // The trip plan rows are committed together here; the delete above ran outside this
        // transaction.
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return pPlan;
    }

	@Override
    public VehicleRequest requestVehicleCommandInStates(Vehicle vehicle, VehicleCommand remoteCommand, VehicleRequestState[] states) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        // The separator closes one quoted state name and opens the next, and the outer quotes
        // finish the list. For states SUCCEEDED and FAILED the field becomes "SUCCEEDED","FAILED",
        // ready for the IN clauses below.
        StringJoiner joiner = StringJoiner.on("\",\"");
        final String requestStateMatchField = "\"" + joiner.join(states) + "\"";
        // The same state list is used in the outer filter and in the max(completeTime) subquery on
        // remotecommand, so the row that is chosen is both in a wanted state and the newest of
        // those. If two rows share that time, executeSingle returns just one of them.
        return new Select().from(PersistedVehicleRequest.class)
                .where("vehicle = ? AND "
                                + "requestType = ? and requestState IN ( " + requestStateMatchField + ") "
                                + "AND completeTime = " +
                                "(select max(completeTime) from remotecommand where vehicle = ? AND requestType = ? and requestState IN ( " + requestStateMatchField + "))"
                        , persistedVehicle.getId(), remoteCommand.name(), persistedVehicle.getId(), remoteCommand.name()
                )
                .executeSingle();
    }

    @Override
	public Account loadAccount(AccountKey accountKey) {
		return findPersistedAccount(accountKey);
	}

	@Override
    public Vehicle getVehicle(String vin, Account account) {
		return findPersistedVehicle(vin, account);
	}

	@Override
	public WirelessCarrierForVehicle getWirelessCarrier(Vehicle vehicle) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        return new Select().from(PersistedWirelessCarrierForVehicle.class)
                .where("vehicle = ?", persistedVehicle.getId()).executeSingle();
	}

	@Override
	public AysLegalAcceptance getLegalAcceptance() {
        return findAysAcceptance();
	}

    /**
     * Opening the store prunes stale history and requests, so each new instance runs two deletes
     * against the database before it is used.
     */
    public ActiveDataStore(Context context) {
        // All preference keys this class reads and writes live in this one private file.
        preferences = context.getSharedPreferences("com.gm.onstar.mobile.mylink.Prefs", Context.MODE_PRIVATE);
        // The mapper is given this store as its argument; the methods here call
        // PersistedModelMapper's static converters directly.
        persistenceHelper = new PersistedModelMapper(this);
		this.context = context;
		// Each prune sits in its own try block, so a failure is logged and construction still goes
		// on. Timestamps are stored in milliseconds and divided by 1000 to give the unix seconds
		// that SQLite's datetime expects.
		try {
			// remove recently sent history older than 14 days
			new Delete().from(PersistedRecentlySentHistory.class).where("datetime(timestamp/1000, 'unixepoch') < datetime('now','-14 day')").execute();
		} catch (Exception e) {
			Log.w(LOG_TAG, "Could not prune old vehicle requests", e);
		}
		try {
			// remove old vehicle requests (past 14 days)
			new Delete().from(PersistedVehicleRequest.class).where("datetime(completeTime/1000, 'unixepoch') < datetime('now','-14 day')").execute();
		} catch (Exception e) {
			Log.w(LOG_TAG, "Could not prune old vehicle requests", e);
		}
	}

    @Override
    public Account getAccount() {
        AccountKey accountKey = getAccountKey();
		return accountKey == null ? null : findPersistedAccount(accountKey);
    }

    /**
     * Static so that other static lookups can use it. A null key returns null without a query, and
     * rows are matched on the key's toString form.
     */
    public static PersistedAccount findPersistedAccount(final AccountKey accountKey) {
        PersistedAccount persistedAccount = null;
        if (accountKey != null) {
            persistedAccount = new Select().from(PersistedAccount.class).where("accountKey = ?", accountKey.toString()).executeSingle();
        }

        return persistedAccount;
    }

    @Override
    public AccountKey getAccountKey() {
        final String accountId = preferences.getString("selectedAccount", null);
		return accountId == null ? null : AccountKey.accountKeyFromDigest(accountId);
    }

    @Override
    public void removeAccount(AccountKey accountKey) {
        final SharedPreferences.Editor prefEdit = preferences.edit();
        String accountId;
        final AccountKey key;
        if (accountKey == null) {
            key = null;
			accountId = null;
        }
		else {
			key = accountKey;
			accountId = key.toString();
		}
		prefEdit.putString("selectedAccount", accountId);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // following getAccountKey already sees the new value.
        prefEdit.apply();
    }

    @Override
    public void clearAccounts() {
        // Clears only the selected account key; every account row stays in the database.
        removeAccount(null);
    }

    @Override
    public void resetVehicles() {
        try {
            Account account = getAccount();
            // With no selected account, or an account without a vehicle list, nothing is deleted.
            if (account != null && account.vehicles() != null) {
                for (Vehicle vehicle : account.vehicles()) {
                    PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
                    new Delete().from(PersistedVehicleRequest.class).where("vehicle = ?", persistedVehicle.getId()).execute();
                }
            }
        } catch (Exception e) {
            Log.w(LOG_TAG, "Could not remove vehicle requests", e);
        }
    }

    /**
     * Chains three lookups: the account key from preferences, the account row, then the vehicle
     * matching the account's selected VIN within that account. A miss at any step gives null.
     */
    private PersistedVehicle selectedVehicle() {
		final Account account = getAccount();
		PersistedVehicle persistedVehicle = null;
		if (account != null) {
			final String selectedVin = account.getSelectedVin();
			if (selectedVin != null) {
				persistedVehicle = findPersistedVehicle(selectedVin, account);
			}
		}
        return persistedVehicle;
    }

    /**
     * Static so that callers without a store instance can use it. The vehicle is matched both on
     * its digested VIN and on the account's row id.
     */
    public static PersistedVehicle findPersistedVehicle(final String vin, final Account account) {
        PersistedVehicle persistedVehicle = null;
        // A null or empty VIN returns null without a query.
        if ((vin != null) && !vin.isEmpty()) {
            String _vin = vin;
            // shorter values are plain VINs that still need to be digested
            if (vin.length() < 20) {
                // For example, a value of 19 characters is digested before the query, while one of
                // 20 characters is treated as a digest already and used as is.
                _vin = DataDigest.digest(vin);
            }
            // Scoping the query by account id means the same VIN saved under another account is
            // not found here.
            PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(account);
            persistedVehicle = new Select().from(PersistedVehicle.class)
					.where("vin = ? and account = ?", _vin, persistedAccount.getId())
					.executeSingle();
        }
        return persistedVehicle;
    }

	@Override
	public Subscriber getSubscriber(final String subscriberId) {
		return (Subscriber) new Select().from(PersistedSubscriber.class).where("subscriber_id = ?", subscriberId).executeSingle();
	}

	@Override
	public Subscriber saveSubscriber(Subscriber subscriber, Account account) {
        final PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(account);
		final PersistedSubscriber pSubscriber = new PersistedSubscriber(subscriber, persistedAccount);
		pSubscriber.account = PersistedModelMapper.toPersistedAccount(account);
		final Long now = System.currentTimeMillis();
		// The existing row is used only to copy its created time; the row that is saved is always
		// the freshly built pSubscriber.
		Subscriber existingSubscriber = getSubscriber(subscriber.getSubscriberId());
		if (existingSubscriber == null) {
    		// A first save stamps created and updated with the same time.
    		pSubscriber.created = now;
    		pSubscriber.updated = now;
    	}
    	else {
    		pSubscriber.created = existingSubscriber.getCreated();
    		pSubscriber.updated = now;
    	}
        pSubscriber.save();
        return pSubscriber;
	}

    @Override
    public Vehicle saveVehicle(Vehicle vehicle, Account account) {
        PersistedVehicle persistedVehicle = null;
		// A vehicle without a VIN is kept under its owner-centre vehicle id.
		final String key = vehicle == null ? null : TextUtils.isEmpty(vehicle.getVin()) ? vehicle.getGmocVehicleId() : vehicle.getVin();
		if (!TextUtils.isEmpty(key)) {
			// An already persisted vehicle is saved as is and keeps its current vin column.
			if (vehicle instanceof PersistedVehicle) {
				persistedVehicle = (PersistedVehicle)vehicle;
			}
			else {
				final PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(account);
				persistedVehicle = new PersistedVehicle(vehicle, persistedAccount);
				// The vin column always holds a digest, so for example a vehicle with an empty VIN
				// and a non-empty owner-centre id is stored under the digest of that id.
				persistedVehicle.vin = DataDigest.digest(key);
			}

    		persistedVehicle.save();
			// Commands are applied only when a new PersistedVehicle was built here; a vehicle
			// passed in already persisted iterates an empty list, so its commands are left alone.
			for (Command command : vehicle == persistedVehicle ? new ArrayList<Command>() : vehicle.commands()) {
				applyCommand(command, persistedVehicle);
			}
    	}


        return persistedVehicle;
    }

    @Override
    public Vehicle mergeVehicle(Vehicle vehicle, Vehicle persistedVehicle, Account account) {
        PersistedVehicle _v = (PersistedVehicle) persistedVehicle;
        PersistedVehicle.copyFields(vehicle, _v);
        _v.account = PersistedModelMapper.toPersistedAccount(account);
        _v.vin = DataDigest.digest(vehicle.getVinProtected());
        _v.save();
        return _v;
    }

	@Override
	public void removeVehicle(Vehicle vehicle) {
		// A plain VIN is digested first, as in findPersistedVehicle, since the vin column holds the digest.
		final String vin = vehicle.getVin();
		new Delete().from(PersistedVehicle.class).where("vin = ?", (vin != null && vin.length() < 20) ? DataDigest.digest(vin) : vin).execute();
	}

	@Override
    public Command applyCommand(Command command, Vehicle vehicle) {
        ActiveAndroid.beginTransaction();
        try {
        // The vehicle row is looked up again by VIN and account rather than converted, so the
        // command is attached to the row stored for that VIN in that account.
        PersistedVehicle persistedVehicle = findPersistedVehicle(vehicle.getVin(), vehicle.getAccount());
        String name = command.getName();
        PersistedCommand persistedCommand = new Select().from(PersistedCommand.class)
                .where("vehicle = ? and name = ?", persistedVehicle.getId(), name)
                .executeSingle();

        if (persistedCommand == null) {
            persistedCommand = new PersistedCommand(command, persistedVehicle);
        } else {
            // updateFields returns the object that is saved, and the updated time is then stamped
            // by hand; created is not changed.
            persistedCommand = persistedCommand.updateFields(command);
            persistedCommand.updated = System.currentTimeMillis();
        }
        persistedCommand.save();

        ActiveAndroid.setTransactionSuccessful();
        return persistedCommand;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    @Override
    public Service applyService(Service service, Vehicle vehicle) {
        ActiveAndroid.beginTransaction();
        try {
        PersistedVehicle persistedVehicle = findPersistedVehicle(vehicle.getVin(), vehicle.getAccount());
        final String serviceId = service.getServiceId();
        // This opens a nested transaction. On Android, SQLite commits only when every nested level
        // has been marked successful, so the inner level is marked successful before its finally
        // block ends it.
        ActiveAndroid.beginTransaction();
        PersistedService persistedService;
        try {
        persistedService = new Select().from(PersistedService.class)
                .where("vehicle = ? and service_id = ?", persistedVehicle.getId(), serviceId)
                .executeSingle();
        ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

        if (persistedService == null) {
            persistedService = new PersistedService(service, persistedVehicle);
        } else {
            persistedService.updateFields(service);
            persistedService.updated = System.currentTimeMillis();
        }
        persistedService.save();

        ActiveAndroid.setTransactionSuccessful();
        return persistedService;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    @Override
    public List<GmocDealer> convertDealers(Dealer[] dealers, Vehicle vehicle) {
        ActiveAndroid.beginTransaction();
        List<GmocDealer> result;
        // Both branches rebuild the list. The delete removes only the stored dealers of this
        // vehicle.
        if (findGmocDealers(vehicle).isEmpty()) {
            result = createDealers(dealers, vehicle);
        } else {
            deleteByVehicle(vehicle, PersistedGmocDealer.class);
            result = createDealers(dealers, vehicle);
        }
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return result;
    }

    /**
     * Every row gets the same created and updated time. For example, three dealers saved at one
     * instant all carry that one timestamp.
     */
    private List<GmocDealer> createDealers(Dealer[] dealers, Vehicle vehicle) {
        Long now = System.currentTimeMillis();
        List<GmocDealer> result = new ArrayList<GmocDealer>();
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        for (Dealer dealer : dealers) {
            PersistedGmocDealer persistedDealer = new PersistedGmocDealer(persistedVehicle, dealer);
            persistedDealer.setCreated(now);
            persistedDealer.setUpdated(now);
            persistedDealer.save();
            result.add(persistedDealer);
        }
        return result;
    }

    @Override
    public com.gm.gemini.model.Dealer applyDealer(com.gm.gemini.model.Dealer dealer, Vehicle vehicle) {
		ActiveAndroid.beginTransaction();
        final PersistedDealer persistedDealer = new PersistedDealer((PersistedVehicle) vehicle, dealer);
		// A freshly built dealer has no created time, so both stamps are set. Otherwise only
		// updated moves and the created time already present is kept.
		if (persistedDealer.getCreated() == null) {
			final Long now = System.currentTimeMillis();
			persistedDealer.setCreated(now);
			persistedDealer.setUpdated(now);
		} else {
			final Long now = System.currentTimeMillis();
			persistedDealer.setUpdated(now);
		}
		persistedDealer.save();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
        return persistedDealer;
    }

    @Override
	public WirelessCarrierForVehicle applyCarrier(WirelessCarrierForVehicle carrier, Vehicle vehicle) {
		ActiveAndroid.beginTransaction();
        final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        final PersistedWirelessCarrierForVehicle persistedCarrier = new PersistedWirelessCarrierForVehicle(persistedVehicle, carrier);
		final Long now = System.currentTimeMillis();
		if (persistedCarrier.getCreated() == null) {
			persistedCarrier.setCreated(now);
		}

		persistedCarrier.setUpdated(System.currentTimeMillis());
		persistedCarrier.save();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();

		return persistedCarrier;
	}

	@Override
    public void clearPreference(String key) {
        PersistedAccount persistedAccount = (PersistedAccount) getAccount();
        if (persistedAccount != null) {
            persistedAccount.selectedVin = key;
            persistedAccount.save();
        }
    }

	@Override
    public List<? extends VehicleRequest> getVehicleRequests() {
		// The enum names are wrapped in double quotes because they are pasted into the SQL text
		// rather than bound as arguments.
		final String failureTypeMatchField = "\"" + FailureType.TIMEOUT.name() + "\"";
		String requestStateMatchField1 = "\"" + VehicleRequestState.SUCCEEDED.name() + "\",\"" + VehicleRequestState.FAILED.name() + "\"";
		String requestStateMatchField2 = "\"" + VehicleRequestState.FAILED.name() + "\"";
		// A selected vehicle is needed, since its id is the only bound argument of the query.
		PersistedVehicle persistedVehicle = selectedVehicle();

		StringBuffer matchField1 = quoteCommandNames(VehicleCommand.getCommandsToReportOnSuccessOrFailure());
		StringBuffer matchField2 = quoteCommandNames(VehicleCommand.getCommandsToReportOnFailureOnly());

        return new Select().from(PersistedVehicleRequest.class)
                .where(
                        "vehicle = ? AND " +
							"(" +
								"(requestType IN (" + matchField1.toString() + ") AND (requestState IN (" + requestStateMatchField1 + ") OR failureType = " + failureTypeMatchField + "))" +
								" OR " +
								"(requestType IN (" + matchField2.toString() + ") AND requestState = " + requestStateMatchField2 +")" +
							")" +
							" AND " +
							" datetime(completeTime/1000, 'unixepoch') > datetime('now','-7 day')",
                        persistedVehicle.getId()
                )
				.orderBy("completeTime desc")
                .execute();
    }

	/**
	 * Turns command names into a quoted, comma-separated SQL list. For example, [A, B] gives
	 * "A","B". An empty array leaves only the opening quote.
	 */
	private static StringBuffer quoteCommandNames(VehicleCommand[] commands) {
		StringBuffer matchField1 = new StringBuffer();
		matchField1.append("\"");
		for (int i = 0; i < commands.length; i++) {
			VehicleCommand vehicleCommand = commands[i];
			matchField1.append(vehicleCommand.name());
			if (i == commands.length - 1) {
				matchField1.append("\"");
			}
			else {
				matchField1.append("\",\"");
			}
		}
		return matchField1;
	}

	@Override
	public List<? extends PersistedDiagnosticsElement> getDiagnosticsElements(Vehicle vehicle) {
		List<PersistedDiagnosticsElement> diagnostics = Collections.emptyList();
		if (vehicle != null) {
			PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
			diagnostics = new Select().from(PersistedDiagnosticsElement.class)
					.where("vehicle = ?", persistedVehicle.getId()).execute();
		}
		return diagnostics;
	}

	@Override
	public DiagnosticsElement getDiagnosticsElementForVin(final String vinOrChannel, final DiagnosticsElementKey key) {
		PersistedDiagnosticsElement diagnosticsElement = null;
		// Only the selected vehicle is queried, so the result is null when no vehicle is selected,
		// whatever vinOrChannel holds.
		PersistedVehicle persistedVehicle0 = selectedVehicle();
		if (persistedVehicle0 != null) {
			PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(persistedVehicle0);
			// The MAX(completion_time) subquery covers this vehicle's rows of vehicle_diagnostics, so
			// only elements stamped with its newest completion time can match. vinOrChannel is compared
			// against the channel column.
			diagnosticsElement = new Select().from(PersistedDiagnosticsElement.class)
					.where("vehicle = ? AND " +
									"completion_time = " +
									"(select MAX(completion_time) from vehicle_diagnostics where vehicle = ?) AND " +
									"channel= ? AND " +
									"name = ? ",
							persistedVehicle.getId(), persistedVehicle.getId(), vinOrChannel, key.getFinalKey()
					).executeSingle();
		}
		return diagnosticsElement;
	}

	@Override
	public DiagnosticsElement getLatestDiagnosticsElement() {
		PersistedDiagnosticsElement diagnosticsElement = null;
		PersistedVehicle persistedVehicle0 = selectedVehicle();
		if (persistedVehicle0 != null) {
			PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(persistedVehicle0);
			diagnosticsElement = new Select().from(PersistedDiagnosticsElement.class)
					.where("vehicle = ?", persistedVehicle.getId())
					.orderBy("completion_time DESC")
					.executeSingle();
		}
		return diagnosticsElement;
	}

    @Override
    public DiagnosticsElement applyDiagnostics(DiagnosticsElement diagnosticsElement, Vehicle vehicle) {
        ActiveAndroid.beginTransaction();
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        PersistedDiagnosticsElement pdElement = new PersistedDiagnosticsElement(diagnosticsElement, persistedVehicle);
        // getDiagnostics opens its own transaction, nested inside this one. It marks its level
        // successful, so the outer commit below still applies.
        DiagnosticsElement deElement = getDiagnostics(vehicle, diagnosticsElement.getName());
        if (deElement == null) {
            Long now = System.currentTimeMillis();
            pdElement.setCreated(now);
            pdElement.setUpdated(now);
        } else {
            pdElement.setCreated(deElement.getCreated());
            pdElement.setUpdated(System.currentTimeMillis());
        }
        pdElement.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return pdElement;
    }

    @Override
    public VehicleRequest requestVehicleCommand(Vehicle vehicle, VehicleCommand remoteCommand) {
        final VehicleRequest vehicleRequest;
		if (vehicle != null) {
        	PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
			vehicleRequest = new Select().from(PersistedVehicleRequest.class)
                .where("vehicle = ? AND "
			                    + " requestType = ? and id = (select MAX(id) from remotecommand where vehicle = ? and requestType = ?)",
                        persistedVehicle.getId(), remoteCommand.name(), persistedVehicle.getId(), remoteCommand.name())
                .executeSingle();
		}
		else {
			vehicleRequest = null;
		}
        return vehicleRequest;
    }

    @Override
    public List<PersistedDealer> getDealers(Vehicle vehicle) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        return new Select().from(PersistedDealer.class)
                .where("vehicle = ? AND name IS NOT NULL AND name != \"\" AND business_associate_code IS NOT NULL AND business_associate_code != \"\"",
                        persistedVehicle.getId())
                .execute();
    }

    @Override
    public List<GmocDealer> getGmocDealers(Vehicle vehicle) {
        return new ArrayList<GmocDealer>(findGmocDealers(vehicle));
    }

    private List<PersistedGmocDealer> findGmocDealers(Vehicle vehicle) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        return new Select().from(PersistedGmocDealer.class)
                .where("vehicle = ? AND dealer_name IS NOT NULL AND dealer_name != \"\" AND bac IS NOT NULL AND bac != \"\"",
                        persistedVehicle.getId())
                .execute();
    }

    @Override
    public VehicleRequest submitVehicleRequest(VehicleRequest vehicleRequest) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicleRequest.getVehicle());
        final PersistedVehicleRequest persistedVehicleRequest;
		ActiveAndroid.beginTransaction();
        // requestVehicleCommand picks the newest row by id, so an update always lands on the last
        // inserted request of this type.
        VehicleRequest existingVehicleRequest = requestVehicleCommand(persistedVehicle, vehicleRequest.getRequestType());
        // a requesting state without a request id, or an in-progress keypass request, is stored as a new row
        boolean insertNew =
                existingVehicleRequest == null ||  // If no row exists, insert
                (vehicleRequest.getRequestState().name().equals(VehicleRequestState.REQUESTING.name()) &&
                        TextUtils.isEmpty(vehicleRequest.getRequestId())
                )
                        || (vehicleRequest.getRequestState().name().equals(VehicleRequestState.IN_PROGRESS.name()) &&
                                vehicleRequest.getChannelType().equals(AuthProvider.KEYPASS)
                );
        // For example, a REQUESTING request with an empty request id always gets a new row. When a
        // later IN_PROGRESS state with an id arrives over a non-KEYPASS channel, that newest row
        // is updated and gains the id.
        if (insertNew) {
            persistedVehicleRequest = new PersistedVehicleRequest(vehicleRequest, persistedVehicle);

        } else {
            // Only status, completion time, request id, ONS codes and failure type are
            // overwritten; the other columns keep the values from the first insert.
            persistedVehicleRequest = (PersistedVehicleRequest) existingVehicleRequest;
            persistedVehicleRequest.requestStatus = vehicleRequest.getRequestState();
            persistedVehicleRequest.completeTime = vehicleRequest.getRequestCompleteTime();
            // An empty incoming request id keeps the id already stored on the row.
            if (!TextUtils.isEmpty(vehicleRequest.getRequestId())) {
                persistedVehicleRequest.requestId = vehicleRequest.getRequestId();
            }
            persistedVehicleRequest.onsCode = vehicleRequest.getOnsCode();
            persistedVehicleRequest.onsSubCode = vehicleRequest.getOnsSubCode();
            persistedVehicleRequest.failureType = vehicleRequest.getFailureType();
        }
        persistedVehicleRequest.save();
		ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return persistedVehicleRequest;
    }

    @Override
    public VehicleRequest createVehicleRequest(Vehicle vehicle, VehicleCommand remoteCommand, AuthProvider authProvider) {
        final VehicleRequest vehicleRequest;
		if (vehicle != null) {
			PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
			vehicleRequest = new Select().from(PersistedVehicleRequest.class).where(
					"vehicle = ? AND "
							+ " requestType = ? and id = (select MAX(id) from remotecommand where vehicle = ? and requestType = ? and channelType = ?)",
					persistedVehicle.getId(), remoteCommand.name(), persistedVehicle.getId(), remoteCommand.name(), authProvider
			).executeSingle();
		}
		else {
			vehicleRequest = null;
		}
        return vehicleRequest;
    }

    @Override
    public CommandCompletionTime sendVehicleCommands(Vehicle vehicle, List<VehicleCommand> command) {

        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        String s = "";
        List<String> args = new ArrayList<String>(command.size());
        args.add(persistedVehicle.getId().toString());
        VehicleCommand cmd;
        for (int i = 0; i < command.size(); i++) {
            cmd = command.get(i);
            // For example, commands [A, B] build "vehicle = ? AND (requestType = ? OR  requestType
            // = ?)" with arguments [vehicle id, A, B]. An empty list leaves just "vehicle = ?", so
            // any request type matches.
            s = s + ((i > 0) ? " OR  requestType = ?" : " AND (requestType = ?");
            args.add(cmd.toString());
        }
        if (!command.isEmpty()) {
            s = s + ")";
        }

        String sql = "vehicle = ?" + s;

        return new Select().from(PersistedCommandCompletionTime.class)
                .where(sql, args.toArray()).orderBy("completeTime DESC")
                .executeSingle();
    }

    @Override
    public CommandCompletionTime applyCompletionTime(CommandCompletionTime completionTime, Vehicle vehicle) {
        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        PersistedCommandCompletionTime persistedCompletionTime = new PersistedCommandCompletionTime(completionTime, persistedVehicle);
        String commandName = completionTime.getRequestType();
        PersistedCommandCompletionTime first = null;
		if (persistedVehicle != null) {
            // The lookup runs only for a non-null converted vehicle; otherwise first stays null
            // and the new row is stamped as a first save.
            PersistedVehicle persistedVehicle2 = PersistedModelMapper.toPersistedVehicle(persistedVehicle);
            first = new Select().from(PersistedCommandCompletionTime.class)
                    .where("vehicle = ? AND "
                                    + " requestType = ?",
                            persistedVehicle2.getId(), commandName)
                    .executeSingle();
		}

		if (first == null) {
			long now = System.currentTimeMillis();
			persistedCompletionTime.created = now;
            persistedCompletionTime.updated = now;
		} else {
            persistedCompletionTime.created = first.getCreated();
            persistedCompletionTime.updated = System.currentTimeMillis();
        }

        persistedCompletionTime.save();
        return persistedCompletionTime;
    }

    @Override
    public DiagnosticsElement getDiagnosticsElement(DiagnosticsElementKey key) {
        return getDiagnostics(selectedVehicle(), key.getFinalKey());
    }

    @Override
    public DiagnosticsElement getDiagnostics(Vehicle vehicle, String name) {

        if (vehicle == null)
            return null;

        PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        PersistedDiagnosticsElement diag;

        ActiveAndroid.beginTransaction();

        diag = new Select().from(PersistedDiagnosticsElement.class)
                .where("vehicle = ? AND "
                                + "name= ?",
                        persistedVehicle.getId(), name)
                .orderBy("completion_time DESC")
                .executeSingle();

        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();


        return diag;
    }

    @Override
    public boolean hasDiagnostic(String diagnostic) {
        boolean isSupported = false;
        Vehicle vehicle = selectedVehicle();
        if (vehicle != null && vehicle.getSupportedDiagnostics() != null) {
            isSupported = vehicle.getSupportedDiagnostics().contains(diagnostic);
        }
        return isSupported;
    }

    @Override
	public void applySupportContact(SupportContact supportContact, Vehicle vehicle) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		ActiveAndroid.beginTransaction();
		PersistedSupportContact pSupportContact = new PersistedSupportContact(supportContact, persistedVehicle);
		SupportContactType contactName = supportContact.getName();
		PersistedVehicle contactVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		// A second transaction level is opened inside the first for the lookup. Each begin is
		// matched by an end, so the outer level still ends once the contact has been saved.
		ActiveAndroid.beginTransaction();
		SupportContact existingSC = null;
		// Without a vehicle or a contact name no lookup is made, and the contact is stamped as
		// new.
		if (vehicle != null && contactName != null) {
			existingSC = (PersistedSupportContact) new Select().from(PersistedSupportContact.class)
					.where("vehicle = ? and name = ?", contactVehicle.getId(), contactName).executeSingle();
		}
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
		final Long now = System.currentTimeMillis();
        if (existingSC == null) {
            pSupportContact.created = now;
            pSupportContact.updated = now;
        } else {
            pSupportContact.created = existingSC.getCreated();
            pSupportContact.updated = now;
        }
        pSupportContact.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }

    @Override
	public Account createAccount(String username, AuthResponse authResponse) {
		TokenAccount tokenAccount = new TokenAccount(username, authResponse);
		return updateAccount(tokenAccount);
	}

	@Override
	public void selectAccount(String remoteUserId) {
		PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(getAccount());
		persistedAccount.setRemoteUserId(remoteUserId);
		persistedAccount.save();
	}

	@Override
	public Account updateAccount(Account account) {
		if (account.getAccountNumber() != null) {
			// The number is turned into a key with accountKeyFromId, the same way setAccount
			// derives its key, so an account saved earlier under that number is found.
			AccountKey newKey = AccountKey.accountKeyFromId(account.getAccountNumber());
			PersistedAccount accountWithKey = findPersistedAccount(newKey);

			if (accountWithKey != null) {
				accountWithKey.setUserName(account.getUsername());
				accountWithKey.setAccountKey(account.getAccountKey());
				PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(accountWithKey);
				ActiveAndroid.beginTransaction();
				persistedAccount.save();
				ActiveAndroid.setTransactionSuccessful();
				ActiveAndroid.endTransaction();
			}
		}


        ActiveAndroid.beginTransaction();
        final PersistedAccount pAccount = PersistedModelMapper.toPersistedAccount(account);
        final Long now = System.currentTimeMillis();

        // A null created time means the account was never saved, so both stamps are set. Otherwise
        // setAccountDetails copies the incoming details onto the persisted form before updated
        // moves.
        if (pAccount.created == null) {
            pAccount.created = now;
            pAccount.updated = now;
        } else {
            pAccount.setAccountDetails(account);
            pAccount.updated = System.currentTimeMillis();
        }
        pAccount.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return pAccount;
    }

	@Override
    public void applyHotspotStatus(final IHotspotStatus status, final Vehicle vehicle) {
		final PersistedHotspotStatus persistedStatus;
        final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		ActiveAndroid.beginTransaction();
        persistedStatus = (status instanceof PersistedHotspotStatus) ? (PersistedHotspotStatus)status : new PersistedHotspotStatus(status, persistedVehicle);
        // getHotspotStatus nests its own transaction here. It marks its level successful, so the
        // outer commit is not blocked.
        final PersistedHotspotStatus existing = (PersistedHotspotStatus) this.getHotspotStatus(vehicle);
        if (existing == null) {
            Long now = System.currentTimeMillis();
            persistedStatus.setCreated(now);
            persistedStatus.setUpdated(now);
        } else {
			persistedStatus.setCreated(existing.getCreated());
			persistedStatus.setUpdated(System.currentTimeMillis());
        }
        persistedStatus.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }

    @Override
	public IHotspotInfo applyHotspotInfo(final IHotspotInfo info, final Vehicle vehicle) {
		final PersistedVehicle pVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		ActiveAndroid.beginTransaction();
		final PersistedHotspotInfo existingInfo = (PersistedHotspotInfo) getHotspotInfo(pVehicle);
		final PersistedHotspotInfo pInfo = (info instanceof PersistedHotspotInfo) ? (PersistedHotspotInfo) info : new PersistedHotspotInfo(info, pVehicle);
		if (existingInfo == null) {
			final Long now = System.currentTimeMillis();
			pInfo.setCreated(now);
			pInfo.setUpdated(now);
        } else {
			pInfo.setCreated(existingInfo.getCreated());
			pInfo.setUpdated(System.currentTimeMillis());
        }
		pInfo.save();
		ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
		return pInfo;
	}

	@Override
	public IHotspotStatus getHotspotStatus(final Vehicle vehicle) {
        final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        ActiveAndroid.beginTransaction();
		IHotspotStatus existing = new Select().from(PersistedHotspotStatus.class)
				.where("vehicle = ?", persistedVehicle.getId())
				.executeSingle();
		
		ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();

        return existing;
        
    }

	@Override
	public IHotspotInfo getHotspotInfo(final Vehicle vehicle) {
		final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		ActiveAndroid.beginTransaction();
		IHotspotInfo existing = new Select().from(PersistedHotspotInfo.class)
				.where("vehicle = ?", persistedVehicle.getId())
				.executeSingle();

		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();

		return existing;
	}

	@Override
	public VehicleDetails getVehicleDetails(Location lastLocation, Vehicle vehicle) {
		final VehicleDetails details;
		final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		ActiveAndroid.beginTransaction();

		PersistedVehicleDetails existing = new Select().from(PersistedVehicleDetails.class)
				.where("vehicle = ?", persistedVehicle.getId())
				.executeSingle();

		// An existing row only has its location replaced; the other fields are kept.
		if (existing != null) {
			existing.setVehicleLocation(lastLocation);
			details = existing;
		}
		else {
			details = new PersistedVehicleDetails(persistedVehicle, lastLocation);
		}

		((PersistedVehicleDetails) details).save();

		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();

		return details;
	}

	@Override
	public void applyParkingLocation(ParkingLocation parkingLocation, Vehicle vehicle) {
		PersistedParkingLocation location;
		ActiveAndroid.beginTransaction();

		if (parkingLocation instanceof PersistedParkingLocation) {
			location = (PersistedParkingLocation) parkingLocation;
		}
		else {
			location = findOrCreateParkingLocation(vehicle);
			location.update(parkingLocation);
		}

		location.save();

		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
	}

	@Override
	public ParkingLocation getParkingLocation(Vehicle vehicle) {
		return findOrCreateParkingLocation(vehicle);
	}

	/**
	 * Returns an unsaved new location rather than null when the vehicle has none, so
	 * getParkingLocation always gives an object, and that object is only stored once
	 * applyParkingLocation saves it.
	 */
	private PersistedParkingLocation findOrCreateParkingLocation(Vehicle vehicle) {
		final ParkingLocation location;
		final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		ActiveAndroid.beginTransaction();

		PersistedParkingLocation existing = new Select().from(PersistedParkingLocation.class)
				.where("vehicle = ?", persistedVehicle.getId())
				.executeSingle();

		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();

		if (existing != null) {
			location = existing;
		}
		else {
			location = new PersistedParkingLocation(persistedVehicle);
		}

		return (PersistedParkingLocation) location;
	}

	@Override
    public VehicleDetails getVehicleDetails(Vehicle vehicle) {
        final VehicleDetails details;
        final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
        ActiveAndroid.beginTransaction();

        PersistedVehicleDetails existing = new Select().from(PersistedVehicleDetails.class)
                .where("vehicle = ?", persistedVehicle.getId())
                .executeSingle();

        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();

		if (existing != null) {
			details = existing;
		}
        else {
            details = null;
        }

        return details;
    }

	@Override
	public VehicleRequest getVehicleRequest(final Long requestId) {
		ActiveAndroid.beginTransaction();
		VehicleRequest vehicleRequest = new Select().from(PersistedVehicleRequest.class)
				.where("Id = ?", requestId).executeSingle();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
		return vehicleRequest;
	}

	@Override
	public VehicleRequest getVehicleRequest(final String requestId) {
		ActiveAndroid.beginTransaction();
		VehicleRequest vehicleRequest = new Select().from(PersistedVehicleRequest.class)
				.where("requestId = ?", requestId).executeSingle();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
		return vehicleRequest;
	}

	@Override
	public DepartureTimeElement applyDepartureTime(DepartureTimeElement dte, Vehicle v) {
		ActiveAndroid.beginTransaction();
		PersistedVehicle pVehicle = PersistedModelMapper.toPersistedVehicle(v);
		PersistedDepartureTime persistedDei = new PersistedDepartureTime(dte, pVehicle);
        persistedDei.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return persistedDei;
    }

	@Override
	public List<? extends DepartureTimeElement> getDepartureTimes(Vehicle vehicle) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		List<? extends DepartureTimeElement> result = new Select("id, created, max(updated) as updated, day, position, time, vehicle, channel")
				.from(PersistedDepartureTime.class)
				.where("vehicle = ? ", persistedVehicle.getId())
				.groupBy("position")
				.orderBy("position")
                .execute();
        return result;
    }

	@Override
	public long getLastConnectTime() {
		long lastUpdated = 0L;
		PersistedVehicle persistedVehicle = selectedVehicle();
		String vin = persistedVehicle.getVinProtected();
		// The key joins a fixed prefix with the protected VIN, so each vehicle keeps its own
		// connect time.
		lastUpdated = this.preferences.getLong("timeStampLatestVehicleConnect" + vin, 0L);
		return lastUpdated;
	}

	@Override
	public void setLastConnectTime(long timestamp) {
		PersistedVehicle persistedVehicle = selectedVehicle();
		String vin = persistedVehicle.getVinProtected();
		SharedPreferences.Editor prefEdit = this.preferences.edit();
		prefEdit.putLong("timeStampLatestVehicleConnect" + vin, timestamp);
		prefEdit.apply();
	}

	@Override
	public void setCountryCode(final String token) {
		PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(getAccount());
		persistedAccount.setCountryCode(token);
		persistedAccount.save();
	}

    @Override
    public String getCountryCode() {
        return getLegalToken();
    }

    @Override
    public String getRegionCode() {
        return getLegalToken();
    }

    @Override
    public String getSavedCountry() {
        final RegionCountryConfigUtil.Country country = getCountry();
        return country == null ? null : country.getCode();
    }

    @Override
    public Vehicle getSelectedVehicle() {
        return selectedVehicle();
    }

    @Override
    public Vehicle getVehicleProfile() {
        return selectedVehicle();
    }

    @Override
    public LegalAcceptance getAcceptance(LegalDocument legalDocument) {
        return getLegalAcceptanceFor(legalDocument);
    }

    @Override
    public VehicleRequest saveVehicleRequest(VehicleRequest vehicleRequest) {
        return submitVehicleRequest(vehicleRequest);
    }

    @Override
    public String getLegalToken() {
        final Account account = getAccount();
		return account == null ? null : account.getCountryCode();
    }

	@Override
	public List<? extends LegalAcceptance> getLegalAcceptances(final String country, final String language) {
		PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(getAccount());

		return new Select().from(PersistedLegalAcceptance.class)
				.where("account = ? and country = ? and language = ?", new Object[] {persistedAccount.getId(), country, language})
				.execute();
	}

	@Override
	public LegalAcceptance getLegalAcceptanceFor(LegalDocument legalDocument) {
		PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(getAccount());
		return (PersistedLegalAcceptance) new Select().from(PersistedLegalAcceptance.class)
                .where("account = ? and country = ? and language = ? and version = ? and doc_type = ?",
                        new Object[]{persistedAccount.getId(),
                                legalDocument.countryCode,
                                legalDocument.language,
                                legalDocument.version,
                                legalDocument.type
                        }).executeSingle();
	}

	@Override
    public LegalAcceptance saveAcceptance(LegalAcceptance legalAcceptance) {
        PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(getAccount());
        ActiveAndroid.beginTransaction();

        final LegalAcceptance la = legalAcceptance;

        // The flag is read first and set explicitly after either branch, so the incoming
        // sent-to-back-office value is what gets saved.
        boolean sentToBackOffice = la.isSentToBackOffice();

        String docType = la.getDocType();
        String country = la.getCountry();
        String language = la.getLanguage();

        PersistedLegalAcceptance pla = new Select().from(PersistedLegalAcceptance.class)
                .where("account = ? and doc_type = ? and country = ? and language = ?", persistedAccount.getId(), docType, country, language)
                .executeSingle();

        if (pla == null) {
            pla = new PersistedLegalAcceptance(persistedAccount, la);
        } else {
            pla.updateFields(la);
            pla.updated = System.currentTimeMillis();
        }
        pla.setIsSentToBackOffice(sentToBackOffice);
        pla.save();

        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        return pla;
    }

    @Override
    public void setOwnership(final VehicleOwnershipResponse vehicleOwnershipResponse) {
        PersistedVehicle persistedVehicle = selectedVehicle();
		persistedVehicle = PersistedModelMapper.toPersistedVehicle(persistedVehicle);

		if (persistedVehicle != null) {
			ActiveAndroid.beginTransaction();

			VehicleOwnershipResponse vResponse = vehicleOwnershipResponse;

			// The flag is set again after the create or update so that the incoming value is
			// always the one saved.
			boolean sentToBackOffice = vResponse.isSentToBackOffice();

			PersistedVehicleOwnershipResponse pvor = findOwnershipResponse(persistedVehicle);
			if (pvor == null) {
				pvor = new PersistedVehicleOwnershipResponse(persistedVehicle, vResponse);
			} else {
				pvor.updateVehicleOwnershipResponse(vResponse);
				pvor.updated = System.currentTimeMillis();
			}
			pvor.setIsSentToBackOffice(sentToBackOffice);
			pvor.save();

			ActiveAndroid.setTransactionSuccessful();
			ActiveAndroid.endTransaction();
        }
    }

    @Override
    public VehicleOwnershipResponse getOwnership() {
        final VehicleOwnershipResponse result;
        final PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(selectedVehicle());
        if (persistedVehicle != null) {
            result = findOwnershipResponse(persistedVehicle);
        }
        else {
            result = null;
        }
        return result;
    }

	/**
	 * The returned timestamp is shifted by the service time offset on every read. For example, a
	 * stored 10,000 with an offset of 250 comes back as 9,750. The row is not saved, so the stored
	 * value stays unchanged.
	 */
	private PersistedVehicleOwnershipResponse findOwnershipResponse(PersistedVehicle persistedVehicle) {
		PersistedVehicleOwnershipResponse response = new Select().from(PersistedVehicleOwnershipResponse.class)
				.where("vehicle = ?", new Object[]{persistedVehicle.getId()}).executeSingle();
		if (response != null) {
			ServiceTimeOffset timeOffset = new ServiceTimeOffset(context, ServiceKey.IDTService3);
			final long timestamp = response.getTimestamp() - timeOffset.getOffset();
			response.setTimestamp(timestamp);
        }
		return response;
    }

    @Override
    public void saveEmergencyContact(final EmergencyContact emergencyContact, final Account account) {
        ActiveAndroid.beginTransaction();
        PersistedEmergencyContact pEmrContact = new PersistedEmergencyContact(emergencyContact, PersistedModelMapper.toPersistedAccount(account));
        pEmrContact.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }

	@Override
	public EmergencyContact getEmergencyContact(Account account) {
		PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(account);
		return new Select().from(PersistedEmergencyContact.class).where("account = ?", new Object[]{persistedAccount.getId()}).executeSingle();
    }

    @Override
    public void setUnitSet(UnitSet unitSet) {
        final PersistedAccount persistedAccount = findPersistedAccount(getAccountKey());
        PersistedUnitSet pUnitSet;
        if (unitSet != null && unitSet instanceof PersistedUnitSet) {
            pUnitSet = (PersistedUnitSet) unitSet;
        } else {
            pUnitSet = new Select().from(PersistedUnitSet.class)
                    .where("code = ? and country_code = ?",
                            unitSet.getCode(),
                            unitSet.getCountryCode())
                    .executeSingle();
            if (pUnitSet == null) {
                pUnitSet = new PersistedUnitSet(unitSet);
            }
            pUnitSet.update(unitSet);
        }
        pUnitSet.save();
        // The unit set is saved even without a selected account; only the account's
        // preferred-unit-set link needs one.
        if (persistedAccount != null) {
            persistedAccount.preferredUnitSet = pUnitSet;
            persistedAccount.save();
        }
    }

	@Override
	public UnitSet getUnitSet() {
		PersistedAccount persistedAccount = findPersistedAccount(getAccountKey());
		return persistedAccount == null ? null : persistedAccount.preferredUnitSet;
	}

	@Override
	public void setPreference(final String label, final String query) {
		SuggestionResponse sugResp = new SuggestionResponse();
		SuggestionResponse.Results result = sugResp.new Results();
		result.label = label;
		result.query = query;
		RecentNavItem recentNavItem = new RecentNavItem(RecentNavItem.ItemType.QUERY, result);
		saveRecentNavItem(recentNavItem);
	}

	@Override
	public void saveDestination(final POI poi) {
        final RecentNavItem recentNavItem = new RecentNavItem(RecentNavItem.ItemType.POI, poi);
		saveRecentNavItem(recentNavItem);
	}

	/**
	 * Always inserts a new row linked to the selected vehicle; repeated items are removed only
	 * when the list is read.
	 */
	private void saveRecentNavItem(RecentNavItem recentNavItem) {
		PersistedVehicle persistedVehicle = selectedVehicle();
		PersistedRecentNavItem persistedRecentNavItem = new PersistedRecentNavItem();
        persistedRecentNavItem.recentNavItem = recentNavItem;
		persistedRecentNavItem.vehicle = persistedVehicle;
		persistedRecentNavItem.save();
	}

	/**
	 * An empty item never matches, whatever types are requested.
	 */
	private static boolean containsItemType(final RecentNavItem item, final RecentNavItem.ItemType[] itemTypes) {
		boolean contains = false;
		if (!item.isEmpty()) {
			for (int i = 0; i < itemTypes.length; i++) {
                final RecentNavItem.ItemType itemType = itemTypes[i];
				if (itemType == item.getType()) {
					contains = true;
					break;
				}
			}
		}
		return contains;
	}

    @Override
    public List<RecentNavItem> getRecentNavItemList() {
		final RecentNavItem.ItemType[] itemTypes = RecentNavItem.ItemType.values();
		final int maxItems = 9;
        return getRecentNavItemsOfTypes(maxItems, itemTypes);
    }

	@Override
	public List<RecentNavItem> getRecentNavItemsOfTypes(final int maxItems, final RecentNavItem.ItemType... itemTypes) {
		PersistedVehicle persistedVehicle = selectedVehicle();
		List<PersistedRecentNavItem> persistedRecentNavItemList = new Select().from(PersistedRecentNavItem.class)
				.where("vehicle = ?", new Object[]{persistedVehicle.getId()})
				.orderBy("created DESC")
				.execute();

		List<RecentNavItem> recentNavItemList = new ArrayList<RecentNavItem>();
		if (!persistedRecentNavItemList.isEmpty()) {
            final List<PersistedRecentNavItem> itemList = persistedRecentNavItemList;
			for (int i = 0; (i < itemList.size()) && (recentNavItemList.size() < maxItems); i++) {
                final PersistedRecentNavItem recentNavItem = itemList.get(i);
                final RecentNavItem navItem = recentNavItem.recentNavItem;
				if (containsItemType(navItem, itemTypes) && !recentNavItemList.contains(navItem)) {
					recentNavItemList.add(navItem);
				}
			}
        }
        return recentNavItemList;
    }

    @Override
    public void clearCache() {
        setLocationPromptAcceptance(true);
    }

    @Override
    public void resetState() {
        // Sets the driver distraction prompt acceptance to true; stopSync sets it to false.
        setDriverDistractionPromptAcceptance(true);
    }

    @Override
    public void acknowledge() {
        // Marks the AYS dashboard legal acceptance of the selected account as accepted and saves
        // it, creating the row if needed.
        PersistedAysLegalAcceptance aysLA = getOrCreateAysAcceptance();
        aysLA.setAysDashboardLegalAcceptance(true);
        saveAysAcceptance(aysLA);
    }

    @Override
    public void startSync() {
        setLocationPromptAcceptance(false);
    }

	@Override
    public void stopSync() {
        setDriverDistractionPromptAcceptance(false);
    }

    private void setLocationPromptAcceptance(boolean acceptance) {
        PersistedAysLegalAcceptance aysLA = getOrCreateAysAcceptance();
        aysLA.setLocationPromptAcceptance(acceptance);
        saveAysAcceptance(aysLA);
	}

    private void setDriverDistractionPromptAcceptance(boolean acceptance) {
        PersistedAysLegalAcceptance aysLA = getOrCreateAysAcceptance();
        aysLA.setDriverDistractionPromptAcceptance(acceptance);
        saveAysAcceptance(aysLA);
    }

    /**
     * Saves the acceptance in its own transaction.
     */
    private static void saveAysAcceptance(PersistedAysLegalAcceptance aysLA) {
        ActiveAndroid.beginTransaction();
        aysLA.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }

    /**
     * Returns an unsaved new acceptance for the selected account when none is stored; the callers
     * save it after setting a flag.
     */
    private PersistedAysLegalAcceptance getOrCreateAysAcceptance() {
        PersistedAysLegalAcceptance aysLA = findAysAcceptance();
        if (aysLA == null) {
            aysLA = new PersistedAysLegalAcceptance(PersistedModelMapper.toPersistedAccount(getAccount()));
        }
        return aysLA;
	}

    /**
     * Each account has at most one row that is read here: the first one matching the selected
     * account.
     */
    private PersistedAysLegalAcceptance findAysAcceptance() {
        final PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(getAccount());
        return (PersistedAysLegalAcceptance) new Select().from(PersistedAysLegalAcceptance.class).where("account = ?", persistedAccount.getId()).executeSingle();
	}

    @Override
    public boolean hasActiveSubscription() {
        PersistedReceivesAysOffers reveivesAysOffers = getOrCreateAysOffers();
        return reveivesAysOffers.receivesAysOffers();
    }

    @Override
    public void setDataFlag(boolean hasActiveSubscription) {
        PersistedReceivesAysOffers persistedReceivesAysOffers = getOrCreateAysOffers();
        persistedReceivesAysOffers.setReceivesAysOffers(hasActiveSubscription);

        ActiveAndroid.beginTransaction();
        persistedReceivesAysOffers.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }

    /**
     * A selected vehicle is needed, since its id scopes the lookup; a missing row gives an unsaved
     * new object.
     */
    private PersistedReceivesAysOffers getOrCreateAysOffers() {
        final PersistedVehicle vehicle = selectedVehicle();
        PersistedReceivesAysOffers aysOffers = new Select().from(PersistedReceivesAysOffers.class).where("vehicle = ?", vehicle.getId()).executeSingle();
        if (aysOffers == null) {
            aysOffers = new PersistedReceivesAysOffers(vehicle);
        }
		return aysOffers;
    }

    @Override
	public void applyVin(String nickname, Vehicle vehicle) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);

		persistedVehicle.setNickName(nickname);
		persistedVehicle.save();
	}

    @Override
    public void setDataAllocation(Vehicle vehicle, DataAllocation dataAllocation) {
        ActiveAndroid.beginTransaction();
        PersistedDataAllocation pDataAllocation;
        if (dataAllocation instanceof PersistedDataAllocation) {
            pDataAllocation = (PersistedDataAllocation) dataAllocation;
        } else {
            pDataAllocation = new PersistedDataAllocation(dataAllocation, PersistedModelMapper.toPersistedVehicle(vehicle));
        }
        pDataAllocation.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }


    @Override
    public DataAllocation getDataAllocation() {
        PersistedVehicle persistedVehicle = selectedVehicle();
        return ((DataAllocation) (new Select().from(PersistedDataAllocation.class)
                .where("vehicle = ?",
                        persistedVehicle.getId())
                .executeSingle()));
    }

    @Override
    public void saveMarketingCategory(MarketingCategory marketingCategory) {
        ActiveAndroid.beginTransaction();
        PersistedMarketingCategory pmCategory;
        final PersistedVehicle v = selectedVehicle();
        if (marketingCategory instanceof PersistedMarketingCategory) {
            pmCategory = (PersistedMarketingCategory) marketingCategory;
        } else {
            pmCategory = new PersistedMarketingCategory(marketingCategory, v);
        }
        pmCategory.save();
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
    }

    @Override
    public MarketingCategory getMarketingCategory(CategoryCode categoryCode, Vehicle vehicle) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		MarketingCategory marketingCategory = new Select().from(PersistedMarketingCategory.class)
				.where("vehicle = ? AND category_code = ?",
						persistedVehicle.getId(),
						categoryCode.name()
				).executeSingle();
        return marketingCategory;
    }

    @Override
    public void updateVehicle(final String smrfVin,
                             final String bleVin,
                             final Vehicle vehicle) {

        final PersistedVehicle v = (vehicle instanceof PersistedVehicle) ? (PersistedVehicle) vehicle :
                findPersistedVehicle(vehicle.getVin(), vehicle.getAccount());

		ActiveAndroid.beginTransaction();
        try {
        v.setSmrfId(smrfVin);
        v.setBleDeviceId(bleVin);
        v.save();
        ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

	/**
	 * A null vehicle deletes nothing. The table needs a vehicle column, since every deletion
	 * filters on it.
	 */
	private void deleteByVehicle(Vehicle vehicle, Class<? extends Model> table) {
        if (vehicle != null) {
            PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
			new Delete().from(table).where("vehicle = ?", persistedVehicle.getId()).execute();
		}
	}

	@Override
	public void setCategory(Vehicle vehicle, CategoryCode categoryCode) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		new Delete().from(PersistedMarketingCategory.class).where("vehicle = ? AND category_code = ?",
				persistedVehicle.getId(), categoryCode).execute();
	}

	@Override
	public void onLocked(Vehicle vehicle) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		new Delete().from(PersistedMarketingCategory.class).where("vehicle = ? AND " +
						"NOT category_code = ?",
				persistedVehicle.getId(), CategoryCode.DATA).execute();
    }

	@Override
	public void onMoved(Vehicle vehicle) {
		// Removes all stored commands of the vehicle; applyCommand then inserts new rows instead
		// of updating old ones.
		deleteByVehicle(vehicle, PersistedCommand.class);
	}

	@Override
	public void refreshVehicle(Vehicle vin) {
		// Removes the vehicle's command completion times, so the next applyCompletionTime stamps a
		// fresh created time.
		deleteByVehicle(vin, PersistedCommandCompletionTime.class);
	}

	@Override
	public void onNetworkChanged(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedDataAllocation.class);
	}

	@Override
	public void onOffline(Vehicle vehicle) {
		// Clears the rows read by getDealers, not those of getGmocDealers.
		deleteByVehicle(vehicle, PersistedDealer.class);
	}

	@Override
	public void onPowerChanged(Vehicle vehicle) {
		// Removes departure times on every channel; clearDepartureTimes limits the delete to one
		// channel.
		deleteByVehicle(vehicle, PersistedDepartureTime.class);
	}

	@Override
	public void clearDepartureTimes(Vehicle vehicle, String channel) {
		// Delegates to setVehicleField, which deletes only this channel's departure times; rows of
		// other channels stay.
		setVehicleField(vehicle, channel);
	}

	@Override
	public DiagnosticsElement getDiagnosticsElement(Vehicle vehicle, String name) {
		return getDiagnostics(vehicle, name);
	}

	@Override
	public DiagnosticsElement saveDiagnosticsElement(DiagnosticsElement diagnosticsElement, Vehicle vehicle) {
		return applyDiagnostics(diagnosticsElement, vehicle);
	}

	@Override
	public IHotspotInfo saveHotspotInfo(IHotspotInfo info, Vehicle vehicle) {
		return applyHotspotInfo(info, vehicle);
	}

	@Override
	public DepartureTimeElement saveDepartureTimeElement(DepartureTimeElement dte, Vehicle vehicle) {
		return applyDepartureTime(dte, vehicle);
	}

	@Override
	public void setVehicleField(Vehicle vehicle, String channel) {
		PersistedVehicle persistedVehicle = PersistedModelMapper.toPersistedVehicle(vehicle);
		new Delete().from(PersistedDepartureTime.class).where("vehicle = ? AND channel = ?",
				persistedVehicle.getId(), channel).execute();
    }

	@Override
	public void onQueued(Vehicle vehicle) {
		// Removes all stored diagnostics of the vehicle, so created times start over on the next
		// applyDiagnostics.
		deleteByVehicle(vehicle, PersistedDiagnosticsElement.class);
	}

	@Override
	public void onReset(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedHotspotInfo.class);
	}

	@Override
	public void onStarted(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedHotspotStatus.class);
	}

	@Override
	public void onTerminated(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedMarketingCategory.class);
	}

	@Override
	public void onUpdated(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedRecentlySentHistory.class);
	}

	@Override
	public void onVerified(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedRecentNavItem.class);
	}

	@Override
	public void onWaiting(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedService.class);
	}

	@Override
	public void onExpired(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedSupportContact.class);
	}

    @Override
    public void onYielded(final Vehicle vehicle) {
        deleteByVehicle(vehicle, PersistedTripPlan.class);
    }

    @Override
	public void onZoned(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedVehicleDetails.class);
	}

    @Override
	public void resetVehicle(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedVehicleOwnershipResponse.class);
	}

	@Override
	public void setCurrentVehicle(Vehicle vehicle) {
		// Deletes all stored requests of the vehicle, so the next submitVehicleRequest inserts a
		// new row.
		deleteByVehicle(vehicle, PersistedVehicleRequest.class);
	}

	@Override
	public void onVehicleChanged(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedWirelessCarrierForVehicle.class);
    }

	@Override
	public void onVehicleRemoved(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedUbiPeriodicVehicleDataService.class);
	}

	@Override
	public void onVehicleSelected(Vehicle vehicle) {
		deleteByVehicle(vehicle, PersistedPeriodicVehicleDataService.class);
	}

	@Override
	public void setVehicleName(Vehicle vehicle, String serviceCode) {
		if (vehicle != null) {
			new Delete().from(PersistedVehicleDataServiceStatus.class).where("vin = ? AND serviceCode = ?",
					vehicle.getVinProtected(), serviceCode).execute();
		}
	}

	@Override
	public void setCountry(final RegionCountryConfigUtil.Country country) {
		String countryJson = country == null ? null : new PoiSerializer().toJson(country);
		SharedPreferences.Editor editor = this.preferences.edit();
		editor.putString("userSelectedCountry", countryJson);
		editor.apply();
	}

    @Override
    public void clearData() {
        setCountry(null);
        setCountryCode(null);
        removeAccount(null);
    }

    @Override
    public void setAccount(Account account) {
        final List<? extends Vehicle> vehicles = account.vehicles();
        final List<? extends Subscriber> subscribers = account.subscribers();
        final String countryId = "unauth_" + account.getCountryCode();
        final AccountKey accountKey = AccountKey.accountKeyFromId(countryId);
        account.setUserName(countryId);
        account.setAccountKey(accountKey);
        // Selects the new key first so that lookups during the saves below resolve to this
        // account.
        removeAccount(accountKey);
        if (!vehicles.isEmpty()) {
            for (Vehicle vehicle : vehicles) {
                saveVehicle(vehicle, account);
            }
        }

        if (!subscribers.isEmpty()) {
            for (Subscriber subscriber : subscribers) {
                saveSubscriber(subscriber, account);
            }
        }

        // The account row is saved only after its vehicles and subscribers, and the selection is
        // cleared right after.
        updateAccount(account);
        removeAccount(null);
    }

	@Override
	public RegionCountryConfigUtil.Country getCountry() {
		RegionCountryConfigUtil.Country country = null;
		String countryJson = this.preferences.getString("userSelectedCountry", null);
		if (countryJson != null) {
			country = new PoiSerializer().fromJson(countryJson, RegionCountryConfigUtil.Country.class);
		}
		return country;
	}

	@Override
	public boolean isRegistered() {
		// checks whether a welcome lighting entry exists for the current account and vehicle
		boolean isRegistered = false;
		// Both ids come from the current selection, so an account and a vehicle have to be
		// selected, and only rows for that pair count.
		final Long accountId = getAccountId();
		final Long vehicleId = selectedVehicle().getId();
		// The ids are written into the SQL text as numbers instead of bound arguments.
		final String whereClause = "accountId = " + accountId + " AND vehicleId = " + vehicleId;
		final List<PersistedWelcomeLighting> existingWL = new Select().from(PersistedWelcomeLighting.class).where(whereClause)
				.execute();
		if (!existingWL.isEmpty())
			isRegistered = true;

		return isRegistered;
	}

	@Override
	public void clearSession() {
		// persist a welcome lighting entry for the current account and vehicle
		final Long accountId = getAccountId();
		// Each call inserts one more row for the pair; isRegistered needs only one to report true.
		final Long vehicleId = selectedVehicle().getId();

		// store in DB
		PersistedWelcomeLighting welcomeLighting = new PersistedWelcomeLighting();
		welcomeLighting.setAccountId(accountId);
		welcomeLighting.setVehicleId(vehicleId);
		welcomeLighting.save();

	}

	@Override
	public NotificationPreferences getNotificationPreferences(String vin, Account account) {
		final NotificationPreferences preferences;
		if ((vin != null) && !vin.isEmpty()) {
			String _vin = vin;
			// shorter values are plain VINs that still need to be digested
			if (vin.length() < 20) {
				_vin = DataDigest.digest(vin);
			}

			preferences = new Select().from(PersistedNotificationPreferences.class)
					.where("accountKey = ? AND vin = ?", account.getAccountKey().toString(), _vin)
					.executeSingle();
		}
		else {
			preferences = null;
		}
		return preferences;
	}

	@Override
	public void saveAccountKey(final AccountKey accountKey, final NotificationSettings notificationSettings) {
		new PersistedNotificationPreferences(accountKey, notificationSettings).save();
	}

	/**
	 * Needs a selected account; returns the database id of its row.
	 */
	private Long getAccountId() {
		// retrieve the stored persisted account id
		final Account account = getAccount();
		final PersistedAccount persistedAccount = PersistedModelMapper.toPersistedAccount(account);
		final Long accountId = persistedAccount.getId();

		return accountId;
	}

    @Override
    public void handleEvent(VehicleDataResponse vehicleDataResponse) {
		ActiveAndroid.beginTransaction();
		for (VehicleDataResponse.DataServiceStatusEntry entry : vehicleDataResponse.vehicleDataService.dataServiceStatus) {
			final PersistedVehicleDataServiceStatus result = new PersistedVehicleDataServiceStatus();
        	result.copyFields(entry, result, vehicleDataResponse.vehicleDataService.vin);
			result.save();
		}
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
    }

    @Override
    public void updateProduct(String vin, ProductsCommand key) {
		ActiveAndroid.beginTransaction();
        PersistedVehicleDataServiceStatus pStatus = findDataServiceStatus(vin, key);
        pStatus.setOptInStatus("false");
        pStatus.save();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
    }

    @Override
    public VehicleDataServiceStatus getDataServiceStatus(ProductsCommand serviceCode) {
        final String vin = selectedVehicle().getVinProtected();
        return findDataServiceStatus(vin, serviceCode);
    }

    private static PersistedVehicleDataServiceStatus findDataServiceStatus(String vin, ProductsCommand serviceCode) {
        return new Select().from(PersistedVehicleDataServiceStatus.class)
                .where("vin = ? AND serviceCode = ?", vin, serviceCode.name())
                .executeSingle();
    }

    @Override
	public void applyDataService(PeriodicVehicleDataService vService, Vehicle vehicle) {
		ActiveAndroid.beginTransaction();
		PersistedPeriodicVehicleDataService pService;
		if (vService instanceof PersistedPeriodicVehicleDataService) {
        	pService = (PersistedPeriodicVehicleDataService) vService;
        }
        else {
			pService = new PersistedPeriodicVehicleDataService(vService, PersistedModelMapper.toPersistedVehicle(vehicle));
        }

		pService.save();
		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
	}

	@Override
	public void applyUbiDataService(UbiPeriodicVehicleDataService vService, Vehicle vehicle) {
		if (vehicle != null) {
			ActiveAndroid.beginTransaction();
			final PersistedUbiPeriodicVehicleDataService pService;
			if (vService instanceof PersistedUbiPeriodicVehicleDataService) {
				pService = (PersistedUbiPeriodicVehicleDataService) vService;
			} else {
				pService = new PersistedUbiPeriodicVehicleDataService(vService, PersistedModelMapper.toPersistedVehicle(vehicle));
			}
			pService.save();
			ActiveAndroid.setTransactionSuccessful();
			ActiveAndroid.endTransaction();
		}
	}

    @Override
	public void applyDataServiceStatus(VehicleDataServiceStatus serviceStatus, Vehicle vehicle) {
		if (vehicle != null) {
			ActiveAndroid.beginTransaction();
			PersistedVehicleDataServiceStatus pDataService;
			if (serviceStatus instanceof PersistedVehicleDataServiceStatus) {
				pDataService = (PersistedVehicleDataServiceStatus) serviceStatus;
			} else {
				pDataService = new PersistedVehicleDataServiceStatus(serviceStatus, PersistedModelMapper.toPersistedVehicle(vehicle));
			}
			pDataService.save();
			ActiveAndroid.setTransactionSuccessful();
			ActiveAndroid.endTransaction();
		}
	}

    @Override
    public PeriodicVehicleDataService getPeriodicDataService(ProductsCommand serviceCode) {
        final PersistedVehicle pVehicle = selectedVehicle();
        return new Select().from(PersistedPeriodicVehicleDataService.class).
                where("vehicle = ? AND serviceCode = ?", pVehicle.getId(), serviceCode.name())
                .executeSingle();
    }

    @Override
    public List<? extends UbiPeriodicVehicleDataService> getUbiDataServices() {
        List<? extends UbiPeriodicVehicleDataService> result = Collections.emptyList();
        final PersistedVehicle pVehicle = selectedVehicle();
        if (pVehicle != null) {
            result = new Select().
                    from(PersistedUbiPeriodicVehicleDataService.class).
                    where("vehicle = ?", pVehicle.getId()).execute();
            if (result == null) {
                result = Collections.emptyList();
            }
        }
        return result;
	}


	@Override
	public String getVin() {
		String vin = "";
		final PersistedVehicle pVehicle = selectedVehicle();
		if (pVehicle != null) {
			final PersistedUbiPeriodicVehicleDataService dataService = new Select().from(PersistedUbiPeriodicVehicleDataService.class)
					.where("vehicle = ?", pVehicle.getId()).executeSingle();
            if (dataService != null && dataService.getNextAssessmentDate() != null) {
                vin = dataService.getNextAssessmentDate();
            }
		}
		return vin;
	}

    @Override
    public void setActiveVehicle(SmartAlert smartAlert) {
        if (selectedVehicle() == null) {
            return;
        }
        ActiveAndroid.beginTransaction();
        final PersistedSmartAlertQueue queue = (PersistedSmartAlertQueue) getSmartAlertQueue();
        queue.addSmartAlert(smartAlert);
        queue.save();

		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();
	}

	@Override
	public void removeActiveVehicle(SmartAlert smartAlert) {
		final PersistedSmartAlertQueue queue = (PersistedSmartAlertQueue) getSmartAlertQueue();
		queue.removeSmartAlert(smartAlert);
		queue.save();
    }

	@Override
    public SmartAlert getActiveVehicle() {
        // Without a selected vehicle (a demo sign-in has none) there is no queue and no alert.
        if (selectedVehicle() == null) {
            return null;
        }
        final PersistedSmartAlertQueue queue = (PersistedSmartAlertQueue) getSmartAlertQueue();
        final SmartAlert alert = queue.getPriorityAlert();
		// The queue is saved after the read so that any change getPriorityAlert makes to it is
		// stored.
		queue.save();

		return alert;
	}

    /**
     * Returns an unsaved new queue for the selected vehicle when none is stored; the callers save
     * it.
     */
    private SmartAlertQueue getSmartAlertQueue() {
        PersistedSmartAlertQueue queue = new Select().
                from(PersistedSmartAlertQueue.class).
                where("vehicle = ?", selectedVehicle().getId())
                .executeSingle();

        if (queue == null) {
            queue = new PersistedSmartAlertQueue(selectedVehicle(), new SmartAlertPriorityQueue());
        }

        return queue;
    }

    @Override
	public void clearActiveVehicle() {
		new Delete().from(PersistedSmartAlertQueue.class).execute();
	}
}
