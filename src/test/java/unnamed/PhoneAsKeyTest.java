/*
 * Exercises the phone-as-key flow through the app's connect and command helpers and the SDK's
 * scan, pair and command services: scanning, pairing with a QR key, connecting, sending commands,
 * unpairing, and following Bluetooth state changes. Robolectric does not run started services by
 * itself. So each step that starts one is followed by runStartedService, which takes the next
 * started intent and runs it on a controller kept per service class. Results arrive as events on a
 * bus this test listens to, and through stored vehicle rows, so checks wait with await. await
 * polls a condition while draining the main looper, for up to fifteen seconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.core.BluetoothBroadcastReceiver;
import com.gm.onstar.smrf.sdk.ble.data.BleDepartureScheduleTime;
import com.gm.onstar.smrf.sdk.service.BaseCommandVehicleService.CommandAction;
import com.gm.onstar.smrf.sdk.service.CommandVehicleService;
import com.gm.onstar.smrf.sdk.service.PairVehicleService;
import com.gm.onstar.smrf.sdk.service.ScanVehicleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.functions.Action1;

/**
 * Setting up the phone as a vehicle's key and using it, through the app's helpers and the SDK's
 * services, with a vehicle module from the Bluetooth stand-in in reach.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAsKeyTest {
    /**
     * The id the placed vehicle answers with, and the key of its stored row in every lookup.
     */
    private static final String SMRF_ID = "SMRF-0001";
    private static final String ADDRESS = "00:11:22:33:44:55";

    private Application app;
    /**
     * Events may be added from other threads while the test thread reads; iteration locks the
     * list, as Collections.synchronizedList requires.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * One controller per service class, so later intents for the same service run on the same
     * instance, as the system reuses a running service.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private BleCommandServiceHelper commandHelper;
    private final BleConnectServiceHelper connectHelper = new BleConnectServiceHelper();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Initialized so that BleDataSource and BleDataHelper can read and write vehicle rows.
        ActiveAndroid.initialize(app);
        EventBus bus = new EventBus();
        // Registering this object makes onEvent receive every event posted on the bus used by the
        // command event handler.
        bus.register(this);
        commandHelper = new BleCommandServiceHelper(app, new VehicleCommandEventHandler(bus));
        // The adapter is on and BLE is present in every test, unless a test switches the adapter
        // off itself.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Puts a vehicle with the test id and address in reach, so scans and connects can find it.
        Bluetooth.placeVehicle(SMRF_ID, ADDRESS);
    }

    /**
     * Records every event in arrival order; the await helpers search this list from its start.
     */
    public void onEvent(Object event) {
        events.add(event);
    }

    @Test
    public void scansPairsAndConnects() {
        connectHelper.startScan(app);
        runStartedService();
        // The search event carries the vehicles the scan found, with ours first.
        PairingEvent found = awaitPairing(PairingState.PairingSearch);
        assertEquals(SMRF_ID, found.foundVehicles.get(0).smrfId);

        // Pairing follows the scan; pairingAVehicleTheScanDidNotFindFails shows that pairing an id
        // the scan did not find fails.
        connectHelper.startPairing(app, SMRF_ID, "VIN1");
        runStartedService();
        awaitPairing(PairingState.PairingQrKey);
        // Sending the QR key moves pairing from PairingQrKey to Paired.
        connectHelper.sendQrKey(app, "483920");
        runStartedService();
        awaitPairing(PairingState.Paired);
        assertTrue(new BleDataHelper().isPaired(SMRF_ID));

        // Runs the next service intent started after pairing, then waits for the link and checks
        // that a key was stored.
        runStartedService();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new BleDataHelper().isConnected(SMRF_ID);
            }
        });
        assertTrue(new BleDataHelper().isKeyStored(SMRF_ID));
    }

    @Test
    public void sendsCommandsOverTheLink() {
        connectStoredVehicle();
        assertEquals(CommandState.success, send(CommandAction.LOCK, commandHelper.createIntent(SMRF_ID, CommandAction.LOCK)));
        assertEquals(CommandState.success, send(CommandAction.REMOTE_START, commandHelper.createIntent(SMRF_ID, CommandAction.REMOTE_START)));
        // REMOTE_START also updates the shared VehicleStatus singleton.
        assertEquals(Boolean.TRUE, VehicleStatus.getInstance().remoteStartOn);

        Intent schedule = commandHelper.createIntent(SMRF_ID, CommandAction.CHANGE_DEPARTURE_SCHEDULE);
        ArrayList<BleDepartureScheduleTime> times = new ArrayList<>();
        // Day index 2 at 07:30; 7 × 60 + 30 gives the 450 minutes after midnight checked below.
        times.add(new BleDepartureScheduleTime(2, "07:30"));
        schedule.putParcelableArrayListExtra("CHANGE_DEPARTURE_SCHEDULE", times);
        assertEquals(CommandState.success, send(CommandAction.CHANGE_DEPARTURE_SCHEDULE, schedule));
        assertEquals(450, VehicleStatus.getInstance().departureTimes.get(2));
    }

    @Test
    public void unpairingRevokesTheKeyAndForgetsTheVehicle() {
        connectStoredVehicle();
        assertEquals(CommandState.success, send(CommandAction.UN_PAIR, commandHelper.createIntent(SMRF_ID, CommandAction.UN_PAIR)));
        awaitPairing(PairingState.Unpaired);
        // Unpairing deletes the stored row, so the lookup returns null.
        assertNull(new BleDataSource(app).findBy("smrfId", SMRF_ID));
        assertFalse(new BleDataHelper().isPaired(SMRF_ID));
    }

    @Test
    public void aCommandWithoutAConnectedVehicleFails() {
        // Stored as paired but never connected, so the command has no link to go over.
        storePairedVehicle();
        assertEquals(CommandState.failure, send(CommandAction.UNLOCK, commandHelper.createIntent(SMRF_ID, CommandAction.UNLOCK)));
    }

    @Test
    public void scanningWithBluetoothOffReportsIt() {
        // Overrides the enabled adapter from setUp.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        connectHelper.startScan(app);
        runStartedService();
        ScanError error = (ScanError) awaitEvent(ScanError.class);
        assertEquals(ScanErrorType.BLUETOOTH_DISABLED, error.type);
    }

    @Test
    public void pairingAVehicleTheScanDidNotFindFails() {
        // No scan ran first, so this id is unknown to the pairing service.
        connectHelper.startPairing(app, "SMRF-UNKNOWN", "VIN1");
        runStartedService();
        awaitPairing(PairingState.PairingFailed);
        // This failure is reported as PAIRING_IN_PROGRESS_ERROR.
        assertEquals(VehicleErrorType.PAIRING_IN_PROGRESS_ERROR, ((VehicleErrorEvent) awaitEvent(VehicleErrorEvent.class)).error.type);
    }

    @Test
    public void anEmptyKeyAbortsPairing() {
        connectHelper.startScan(app);
        runStartedService();
        awaitPairing(PairingState.PairingSearch);
        connectHelper.startPairing(app, SMRF_ID, "VIN1");
        runStartedService();
        awaitPairing(PairingState.PairingQrKey);
        // A key of only whitespace makes pairing fail instead of completing.
        connectHelper.sendQrKey(app, " ");
        runStartedService();
        awaitPairing(PairingState.PairingFailed);
        assertFalse(new BleDataHelper().isPaired(SMRF_ID));
    }

    @Test
    public void bluetoothTurningOnReconnectsTheVehicleAndTurningOffDropsIt() {
        connectStoredVehicle();
        EventBus appBus = new EventBus();
        // The receiver gets a VehicleDataService whose current vehicle has the test id, and its
        // own bus.
        BluetoothBroadcastReceiver receiver = new BluetoothBroadcastReceiver(commandHelper, connectHelper,
                currentVehicle(VehicleDataService.class), new BleDataSource(app), appBus);

        receiver.onReceive(app, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        runStartedService();
        // After turning off, the stored row is marked disconnected.
        assertFalse(new BleDataSource(app).findBy("smrfId", SMRF_ID).connected);
        // The radio takes its time to turn off: the service has dropped the link before it is on again.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until no live thread has a class name starting with
                // CommandVehicleService's name, that is, no thread of its nested classes remains.
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getClass().getName().startsWith(CommandVehicleService.class.getName())) {
                        return false;
                    }
                }
                return true;
            }
        });

        // Turning the adapter on makes the receiver reconnect the stored vehicle.
        receiver.onReceive(app, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        runStartedService();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new BleDataHelper().isConnected(SMRF_ID);
            }
        });
    }

    @Test
    public void theScreenTellsWhetherThePhoneIsTheKey() {
        storePairedVehicle();
        // A one-element array lets the anonymous handler write the last status.
        final int[] status = new int[1];
        BlePairingPresenter presenter = new BlePairingPresenter(app, connectHelper, commandHelper, new BleDataHelper(),
                currentVehicle(VehicleService.class), new EventBus());
        // The view proxy records the string resource passed to showStatus; every other view call
        // returns null.
        presenter.attach((BlePairingPresenter.BlePairingView) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BlePairingPresenter.BlePairingView.class}, new java.lang.reflect.InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                        if (method.getName().equals("showStatus")) {
                            status[0] = (Integer) args[0];
                        }
                        return null;
                    }
                }));
        // Attaching shows the paired status at once for a stored paired vehicle.
        assertEquals(R.string.ble_pairing_label_status_paired, status[0]);

        connectStoredVehicle();
        // A connected state event for the vehicle's address switches the shown status to
        // connected.
        presenter.onEventMainThread(new BleStateEvent(true, ADDRESS));
        assertEquals(R.string.ble_pairing_label_status_connected, status[0]);
    }

    /**
     * A store of the given type whose current vehicle is the one with the test's SMRF id.
     */
    @SuppressWarnings("unchecked")
    private <T> T currentVehicle(Class<T> type) {
        // The vehicle proxy answers only getSmrfId and getVinProtected; every other method returns
        // null.
        final Object vehicle = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.gm.gemini.model.Vehicle.class}, new java.lang.reflect.InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                        return method.getName().equals("getSmrfId") ? SMRF_ID : method.getName().equals("getVinProtected") ? "VIN1" : null;
                    }
                });
        // Any interface type works here: only getCurrentVehicle is answered and everything else
        // returns null.
        return (T) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                new java.lang.reflect.InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                        return method.getName().equals("getCurrentVehicle") ? vehicle : null;
                    }
                });
    }

    @Test
    public void departureTimesAreMinutesAfterMidnight() {
        // 05:00 is 5 × 60 = 300 minutes, read back as a big-endian short, ByteBuffer's default
        // order.
        assertEquals(300, java.nio.ByteBuffer.wrap(BleValueEncoder.encode("05:00", "TimeOfDay")).getShort());
        try {
            // Hour 25 is outside a day, so the constructor must throw.
            new BleDepartureScheduleTime(1, "25:00");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private void storePairedVehicle() {
        SmrfVehicle vehicle = new SmrfVehicle(SMRF_ID, ADDRESS);
        vehicle.paired = true;
        vehicle.key = new byte[16];
        new BleDataSource(app).save(vehicle);
    }

    private void connectStoredVehicle() {
        storePairedVehicle();
        // Starts the command service with a connect intent, which runStartedService then runs.
        commandHelper.connect(SMRF_ID, "VIN1");
        runStartedService();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new BleDataHelper().isConnected(SMRF_ID);
            }
        });
    }

    /**
     * Sends the command intent after hooking up to its responses, and returns how it ended.
     */
    private CommandState send(CommandAction action, Intent intent) {
        final List<CommandState> states = Collections.synchronizedList(new ArrayList<CommandState>());
        // The response hook is registered before the service starts, so no response is missed.
        commandHelper.sendCommand(action, new BleCommandSource() {
            @Override
            public void subscribe(Observable<BleCommandResponse> responses) {
                responses.subscribe(new Action1<BleCommandResponse>() {
                    @Override
                    public void call(BleCommandResponse response) {
                        states.add(response.state);
                    }
                });
            }
        });
        commandHelper.startService(intent);
        runStartedService();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Intermediate states may come first, so only success or failure ends the wait.
                return states.contains(CommandState.success) || states.contains(CommandState.failure);
            }
        });
        // The last recorded state is the one that ended the command.
        return states.get(states.size() - 1);
    }

    /**
     * Runs the next service intent the app started in its service, as the system would.
     */
    @SuppressWarnings("unchecked")
    private void runStartedService() {
        // Removes the intent from Robolectric's queue, so each call consumes exactly one start.
        Intent intent = shadowOf(app).getNextStartedService();
        Class<? extends Service> type;
        String name = intent.getComponent().getClassName();
        if (name.equals(ScanVehicleService.class.getName())) {
            type = ScanVehicleService.class;
        } else if (name.equals(PairVehicleService.class.getName())) {
            type = PairVehicleService.class;
        } else {
            type = CommandVehicleService.class;
        }
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            // Created once per class; later intents reuse this instance.
            controller = Robolectric.buildService(type, intent).create();
            services.put(type, controller);
        }
        // Start flags 0 and start id 1 for every intent.
        controller.withIntent(intent).startCommand(0, 1);
    }

    private PairingEvent awaitPairing(final PairingState state) {
        final PairingEvent[] found = new PairingEvent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (events) {
                    for (Object event : events) {
                        // The first matching event wins; events from earlier steps stay in the
                        // list, so awaiting the same state twice returns the earliest.
                        if (event instanceof PairingEvent && ((PairingEvent) event).state == state) {
                            found[0] = (PairingEvent) event;
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    private Object awaitEvent(final Class<?> type) {
        final Object[] found = new Object[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (events) {
                    for (Object event : events) {
                        if (type.isInstance(event)) {
                            found[0] = event;
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    private static void await(Callable<Boolean> condition) {
        // A 15-second limit, checked only between polls.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                // Draining the main looper delivers work posted to it; the short sleep lets
                // service threads progress.
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
