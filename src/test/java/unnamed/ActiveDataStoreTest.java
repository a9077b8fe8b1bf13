/*
 * Each test initialises ActiveAndroid on the Robolectric application and builds ActiveDataStore
 * instances over that database. Creating an instance is itself the step that prunes old history,
 * and a second instance reads back what the first one wrote. Three tests share one setup:
 * updateAccount and then removeAccount on the same key, followed by saveVehicle against
 * store.getAccount(). PlainVehicle supplies the Vehicle values that saveVehicle takes in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.gm.gemini.data.model.PersistedAccount;
import com.gm.gemini.data.model.PersistedRecentlySentHistory;
import com.gm.gemini.data.model.PersistedVehicleRequest;
import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.Command;
import com.gm.gemini.model.ProductsCommand;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gmoc.dealer.Dealer;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The local data store keeps accounts with their vehicles, and prunes old request history when
 * it is created.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveDataStoreTest {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. Because DAY is a long, 15 * DAY is computed in long
     * arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Application app;

    @Before
    public void openDatabase() {
        app = RuntimeEnvironment.getApplication();
        // This has to run before any store or Persisted model is used, because they read and write
        // through ActiveAndroid.
        ActiveAndroid.initialize(app);
    }

    @Test
    public void savesAnAccountWithTwoVehiclesAndReadsThemBack() {
        ActiveDataStore store = new ActiveDataStore(app);
        PersistedAccount account = new PersistedAccount();
        account.setUserName("driver@example.com");
        account.setAccountKey(AccountKey.accountKeyFromId("driver@example.com"));
        store.updateAccount(account);
        // Even after removeAccount, the assertions below expect getAccount to give back this
        // account with its username and both vehicles.
        store.removeAccount(account.getAccountKey());
        store.saveVehicle(new PlainVehicle("1G1RA6E40DU000001", "CHEVROLET", "Volt"), store.getAccount());
        store.saveVehicle(new PlainVehicle("1G1RA6E40DU000002", "BUICK", "Enclave"), store.getAccount());

        // A second instance over the same database, so the reads confirm that what the first
        // instance wrote was persisted.
        ActiveDataStore reopened = new ActiveDataStore(app);
        Account loaded = reopened.getAccount();
        assertEquals("driver@example.com", loaded.getUsername());
        assertEquals(2, loaded.vehicles().size());
        assertEquals("Volt", reopened.getVehicle("1G1RA6E40DU000001", loaded).getModel());
        // PlainVehicle returned the full VIN from getVinProtected, and the stored vehicle is
        // expected to return it unchanged.
        assertEquals("1G1RA6E40DU000002", reopened.getVehicle("1G1RA6E40DU000002", loaded).getVinProtected());
    }

    @Test
    public void dropsSentHistoryAndRequestsOlderThanFourteenDays() {
        long now = System.currentTimeMillis();
        // One row of each kind is 15 days old and one is 1 day old. With a fourteen-day cutoff,
        // only the 1-day rows may remain.
        for (long age : new long[]{15 * DAY, DAY}) {
            PersistedVehicleRequest request = new PersistedVehicleRequest();
            request.completeTime = now - age;
            request.save();
            PersistedRecentlySentHistory sent = new PersistedRecentlySentHistory();
            sent.timestamp = now - age;
            sent.save();
        }

        // Creating the store triggers the pruning; the instance is not used afterwards.
        new ActiveDataStore(app);

        List<PersistedVehicleRequest> requests = new Select().from(PersistedVehicleRequest.class).execute();
        List<PersistedRecentlySentHistory> history = new Select().from(PersistedRecentlySentHistory.class).execute();
        assertEquals(1, requests.size());
        // The exact timestamp shows that the surviving row is the 1-day one, not the 15-day one.
        assertEquals(now - DAY, requests.get(0).completeTime);
        assertEquals(1, history.size());
        assertEquals(now - DAY, history.get(0).timestamp);
    }

    @Test
    public void savingAStatusOrPreferencesAgainReadsBackTheLatest() {
        ActiveDataStore store = new ActiveDataStore(app);
        PersistedAccount account = new PersistedAccount();
        account.setAccountKey(AccountKey.accountKeyFromId("driver@example.com"));
        store.updateAccount(account);
        store.removeAccount(account.getAccountKey());
        store.saveVehicle(new PlainVehicle("1G1RA6E40DU000001", "CHEVROLET", "Volt"), store.getAccount());
        // Clears any preferences for the VIN, so the loop's writes are the only ones present.
        store.clearPreference("1G1RA6E40DU000001");

        // Writes true and then false, so the reads below have to return the later write.
        for (boolean optIn : new boolean[]{true, false}) {
            VehicleDataResponse response = new VehicleDataResponse();
            response.vehicleDataService = new VehicleDataResponse.DataServices();
            response.vehicleDataService.vin = "1G1RA6E40DU000001";
            VehicleDataResponse.DataServiceStatusEntry entry = new VehicleDataResponse.DataServiceStatusEntry();
            entry.serviceCode = ProductsCommand.SMRT_DVR.name();
            entry.optInStatus = String.valueOf(optIn);
            response.vehicleDataService.dataServiceStatus = Arrays.asList(entry);
            store.handleEvent(response);
            // Gson reads the unquoted names and single quotes in this JSON. The text sets the
            // Email event of the Data Usage Alert notification to the loop's optIn.
            store.saveAccountKey(account.getAccountKey(), new Gson().fromJson("{vin: '1G1RA6E40DU000001', notifications: {notification: "
                    + "[{name: 'Data Usage Alert', events: {event: [{name: 'Email', enabled: " + optIn + "}]}}]}}", NotificationSettings.class));
        }

        assertEquals("false", store.getDataServiceStatus(ProductsCommand.SMRT_DVR).getOptInStatus());
        assertFalse(store.getNotificationPreferences("1G1RA6E40DU000001", store.getAccount()).getStatus("Email", "Data Usage Alert"));
    }

    @Test
    public void replacingOneVehiclesDealersKeepsTheOtherVehiclesDealers() {
        ActiveDataStore store = new ActiveDataStore(app);
        PersistedAccount account = new PersistedAccount();
        account.setAccountKey(AccountKey.accountKeyFromId("driver@example.com"));
        store.updateAccount(account);
        store.removeAccount(account.getAccountKey());
        Vehicle volt = store.saveVehicle(new PlainVehicle("1G1RA6E40DU000001", "CHEVROLET", "Volt"), store.getAccount());
        Vehicle enclave = store.saveVehicle(new PlainVehicle("1G1RA6E40DU000002", "BUICK", "Enclave"), store.getAccount());
        Dealer dealer = new Dealer();
        dealer.dealerName = "Main Street Motors";
        dealer.bac = "113456";

        store.convertDealers(new Dealer[]{dealer}, volt);
        store.convertDealers(new Dealer[]{dealer}, enclave);
        // Dealers are set for volt, then enclave, then volt again. Replacing volt's list the
        // second time must leave enclave's single dealer in place.
        store.convertDealers(new Dealer[]{dealer}, volt);

        assertEquals(1, store.getGmocDealers(enclave).size());
    }

    /**
     * A vehicle as the service lists it, before it is stored.
     */
    private static final class PlainVehicle implements Vehicle {
        private final String vin;
        private final String make;
        private final String model;

        PlainVehicle(String vin, String make, String model) {
            this.vin = vin;
            this.make = make;
            this.model = model;
        }

        @Override public String getVin() { return vin; }
        @Override public String getVinProtected() { return vin; }
        @Override public String getMake() { return make; }
        @Override public String getModel() { return model; }
        @Override public String getYear() { return "2018"; }
        /**
         * Optional values are null and lists are empty. Only lockDoor is supported, and
         * getSupportedCommands and isCommandSupported agree on that.
         */
        @Override public String getNickName() { return null; }
        @Override public void setNickName(String nickName) { }
        @Override public String getSmrfId() { return null; }
        @Override public Account getAccount() { return null; }
        @Override public String getGmocVehicleId() { return null; }
        @Override public String getDriverType() { return null; }
        @Override public List<? extends Command> commands() { return Collections.emptyList(); }
        @Override public List<VehicleCommand> getSupportedCommands() { return Collections.singletonList(VehicleCommand.lockDoor); }
        @Override public boolean isCommandSupported(VehicleCommand command) { return command == VehicleCommand.lockDoor; }
        @Override public List<String> getSupportedDiagnostics() { return Collections.emptyList(); }
        @Override public boolean isDiagnosticSupported(String diagnostic) { return false; }
        @Override public void setFeatures(List<String> features) { }
        @Override public List<String> getModuleFeatures() { return null; }
        @Override public Long getCreated() { return null; }
        @Override public Long getUpdated() { return null; }
    }
}
