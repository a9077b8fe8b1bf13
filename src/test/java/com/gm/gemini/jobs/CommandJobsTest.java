/*
 * Checks remote vehicle commands end to end. Each test starts AppRun, signs in and sends a command
 * from the command service, a key fob button or a launcher shortcut. awaitEnd then settles the app
 * until its vehicle data service holds a SUCCEEDED or FAILED request for that command.
 * VehicleRoutes switches on the server set up an offline vehicle or push-delivered results before
 * the command is sent. Other tests cover the history screens, push-token registration and
 * smart-alert ordering, reading the server's store or the data service directly.
 */
package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Canvas;

import com.gm.gemini.AppRun;
import com.gm.gemini.GeminiApplication;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMFirebaseInstanceIDService;
import com.gm.gemini.sdk.service.MyGMFirebaseMessagingService;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import standin.VehicleRoutes;
import unnamed.SmartAlert;
import unnamed.VehicleDataService;

/**
 * The remote commands' jobs, run from the app's start against the stand-in command server: a
 * command goes through the command service, which sends it, polls its result (or takes it from a
 * push) and stores the request's end state; the key fob sends and shows them, a failure shows its
 * message and its detail in the history, the launcher shortcuts open the key fob, a push token is
 * registered, and the smart-alert queue gives its first alert.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandJobsTest {

    @Test
    public void theCommandServiceLocksTheDoors() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            // Sends the lock through the session bus's vehicle service helper, with no screen
            // involved.
            app().sessionBus().vehicleServiceHelper().sendAction(VehicleAction.LOCK);
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.lockDoor));
        }
    }

    @Test
    public void theKeyFobLocksAndUnlocksTheDoors() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn().open("keyfob/show");
            // Each button carries its word over its art.
            Canvas canvas = new Canvas();
            // Robolectric's shadow canvas records each drawText call, so the painted labels can be
            // collected in order.
            run.root().draw(canvas);
            List<String> words = new java.util.ArrayList<>();
            for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
                words.add(shadowOf(canvas).getDrawnTextEvent(i).text);
            }
            // All six labels must be among the drawn texts; extra or repeated texts are allowed.
            assertTrue(words.toString(), words.containsAll(java.util.Arrays.asList("Lock", "Unlock", "Start", "Stop", "Horn and lights", "Cancel")));
            run.tap("key_fob_lock_button");
            assertTrue(run.text(), run.awaitText("Succeeded at"));
            // Unlocking asks for the PIN first.
            run.tap("key_fob_unlock_button").tap("pinEditText=1234");
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.unlockDoor));
        }
    }

    @Test
    public void theKeyFobSoundsTheHornAndStartsTheEngineOnceConfirmedAndCancelsThem() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Horn and lights needs only the Continue confirmation. The engine start below needs
            // Continue and the PIN, while both cancels go out on a single tap.
            run.signIn().open("keyfob/show").tap("key_fob_start_alert_button").tap("Continue");
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.alert));
            run.tap("key_fob_stop_alert_button");
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.cancelAlert));
            run.tap("key_fob_start_engine_button").tap("Continue").tap("pinEditText=1234");
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.start));
            run.tap("key_fob_stop_engine_button");
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.cancelStart));
        }
    }

    @Test
    public void aPushedResultShowsOnTheKeyFob() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            // The server says the result comes by push and keeps the command in progress until then.
            VehicleRoutes.setPushResults(run.server, 3600);
            run.open("keyfob/show").tap("key_fob_lock_button");
            // The key fob must show the pending state before any result exists.
            assertTrue(run.text(), run.awaitText("In progress"));
            // The push is handed to the messaging service as the message extra, built by the
            // server for this VIN. Its arrival alone must move the request to succeeded.
            app().startService(new Intent(app(), MyGMFirebaseMessagingService.class)
                    .putExtra("message", VehicleRoutes.pushResult(run.server, AppRun.VIN)));
            assertTrue(run.text(), run.awaitText("Succeeded at"));
        }
    }

    @Test
    public void aCommandToAnOfflineVehicleFails() throws Exception {
        try (AppRun run = AppRun.start()) {
            VehicleRoutes.setOffline(run.server, AppRun.VIN, true);
            run.signIn().open("keyfob/show").tap("key_fob_lock_button");
            // An offline vehicle ends the request in FAILED, and the key fob must show the failure
            // text.
            assertEquals(VehicleRequestState.FAILED, awaitEnd(run, VehicleCommand.lockDoor));
            assertTrue(run.text(), run.awaitText("Your vehicle could not be reached."));
        }
    }

    @Test
    public void theHistoryShowsAFailedCommandsDetail() throws Exception {
        try (AppRun run = AppRun.start()) {
            VehicleRoutes.setOffline(run.server, AppRun.VIN, true);
            run.signIn().open("keyfob/show").tap("key_fob_lock_button");
            awaitEnd(run, VehicleCommand.lockDoor);
            // Open notices are closed before the history route is opened. Tapping the entry's name
            // must lead to its detail screen.
            run.closeNotices().open("appinfo/showHistory").tap("command_history_name");
            assertTrue(run.text(), run.main().getNavigator().getCurrentFragment() instanceof unnamed.CommandHistoryDetailFragment);
        }
    }

    @Test
    public void aHistoryEntryNoLongerStoredOpensWithoutACrash() throws Exception {
        try (AppRun run = AppRun.start()) {
            // Request 999 is not in the store, yet the detail screen must still open.
            run.signIn().open("appinfo/showHistoryDetail?VehicleRequest=999");
            assertTrue(run.text(), run.main().getNavigator().getCurrentFragment() instanceof unnamed.CommandHistoryDetailFragment);
        }
    }

    @Test
    public void theLauncherShortcutsOpenTheKeyFob() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            List<ShortcutInfo> shortcuts = app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
            // Exactly four dynamic shortcuts are published after sign-in.
            assertEquals(4, shortcuts.size());
            Intent lock = null;
            for (ShortcutInfo shortcut : shortcuts) {
                // Keeps the intent of the shortcut whose id is lockDoor. If no id matches, lock
                // stays null.
                lock = shortcut.getId().equals("lockDoor") ? shortcut.getIntent() : lock;
            }
            // Launching that intent must send the lock itself, with no tap on the key fob.
            run.launch(lock);
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.lockDoor));
        }
    }

    @Test
    public void aNewPushTokenIsRegisteredWithTheServer() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            app().startService(new Intent(app(), MyGMFirebaseInstanceIDService.class));
            // Settling lets the service's registration reach the server before the store is read.
            run.settle();
            boolean registered = false;
            for (Map.Entry<String, Object> entry : run.server.store.entrySet()) {
                // True once any store key starting with auth.push. holds the value of
                // FirebaseInstanceId.a().b(). The OR keeps an earlier match from being lost to
                // later entries.
                registered |= entry.getKey().startsWith("auth.push.") && entry.getValue().toString().contains(FirebaseInstanceId.a().b());
            }
            assertTrue(registered);
        }
    }

    @Test
    public void theSmartAlertQueueGivesTheMostImportantAlert() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            VehicleDataService store = app().getVehicleDataService();
            // Alerts are added with priorities 1, 5 and 3. getActiveVehicle must give 5, so the
            // order is by priority: taking the first alert added would give 1, and the last would
            // give 3.
            for (int priority : new int[]{1, 5, 3}) {
                SmartAlert alert = new SmartAlert();
                alert.priority = priority;
                store.setActiveVehicle(alert);
            }
            assertEquals(5, store.getActiveVehicle().priority);
        }
    }

    private static GeminiApplication app() {
        return (GeminiApplication) RuntimeEnvironment.getApplication();
    }

    /** Settles until the command's request has ended (the service polls its result every 3 s). */
    private static VehicleRequestState awaitEnd(AppRun run, VehicleCommand command) {
        VehicleDataService store = app().getVehicleDataService();
        VehicleRequest request = null;
        // Loops by wall clock for up to 30 s. Each round settles the app and asks only for
        // requests already in an end state, so a pending request does not end the loop.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            run.settle();
            request = store.requestVehicleCommandInStates(store.getSelectedVehicle(), command,
                    VehicleRequestState.SUCCEEDED, VehicleRequestState.FAILED);
            if (request != null) {
                break;
            }
        }
        // Null means no end state was reached in time, and an assertEquals against a state then
        // reports a mismatch.
        return request != null ? request.getRequestState() : null;
    }
}
