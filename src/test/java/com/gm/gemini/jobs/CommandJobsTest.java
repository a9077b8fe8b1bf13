package com.gm.gemini.jobs;

import static org.junit.Assert.assertEquals;

import com.gm.gemini.AppRun;
import com.gm.gemini.GeminiApplication;
import com.gm.gemini.model.VehicleCommand;
import com.gm.gemini.model.VehicleRequest;
import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService.VehicleAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VehicleDataService;

/**
 * The remote commands' jobs, run from the app's start against the stand-in command server: a
 * command goes through the command service, which sends it, polls its result and stores the
 * request's end state.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandJobsTest {

    @Test
    public void theCommandServiceLocksTheDoors() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.signIn();
            app().sessionBus().vehicleServiceHelper().sendAction(VehicleAction.LOCK);
            assertEquals(VehicleRequestState.SUCCEEDED, awaitEnd(run, VehicleCommand.lockDoor));
        }
    }

    private static GeminiApplication app() {
        return (GeminiApplication) RuntimeEnvironment.getApplication();
    }

    /** Settles until the command's request has ended (the service polls its result every 3 s). */
    private static VehicleRequestState awaitEnd(AppRun run, VehicleCommand command) {
        VehicleDataService store = app().getVehicleDataService();
        VehicleRequest request = null;
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            run.settle();
            request = store.requestVehicleCommandInStates(store.getSelectedVehicle(), command,
                    VehicleRequestState.SUCCEEDED, VehicleRequestState.FAILED);
            if (request != null) {
                break;
            }
        }
        return request != null ? request.getRequestState() : null;
    }
}
