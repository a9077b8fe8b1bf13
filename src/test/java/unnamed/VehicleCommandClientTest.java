/*
 * Each test gets a fresh StandInServer, started before it and stopped after. Clients point at that
 * server and carry a token that AuthRoutes issues, or no token at all. Rx calls are made blocking
 * with toBlocking().first(). Where an error is expected, materialize turns it into a notification,
 * so getThrowable can be inspected instead of the error being thrown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gm.onstar.sdk.response.ErrorType;
import com.gm.onstar.sdk.response.RequestStatus;
import com.squareup.okhttp.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import retrofit.client.Header;
import retrofit.client.OkClient;
import standin.AuthRoutes;
import standin.StandInServer;
import standin.VehicleRoutes;

/**
 * Remote commands through the vehicle service client: a command is accepted in progress with the
 * push acknowledgement the poller reads, its request then reports the result, and errors arrive
 * as the types the commands handle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class VehicleCommandClientTest {
    /**
     * The same VIN is used for every command; setOffline marks this VIN on the server.
     */
    private static final String VIN = "1G1FX6S00H4000001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VehicleCommandClient client(String token) {
        ClientConfig config = new ClientConfig() {
            public String getServiceUrl() { return server.url(); }
            public String getClientId() { return "client"; }
            public String getClientSecret() { return "secret"; }
            public String getClientScope() { return "onstar"; }
        };
        return new VehicleCommandClient(config, token, "en", new OkClient(new OkHttpClient()), "/v1");
    }

    @Test
    public void commandIsAcceptedThenReportedDone() {
        VehicleCommandClient client = client(AuthRoutes.issueToken(server, "driver"));
        CommandResponse2 accepted = client.requestLockDoorCommandRx(VIN, true).toBlocking().first();
        assertEquals(RequestStatus.inProgress, accepted.commandResponse.status);
        assertTrue(hasPushResponse(accepted.getHeaders()));

        String requestId = RequestIdParser.getRequestIdFromUrl(accepted.commandResponse.url);
        CommandResponse2 done = client.getVehicleRequestRx(VIN, requestId).toBlocking().first();
        assertEquals(RequestStatus.success, done.commandResponse.status);
    }

    @Test
    public void commandToOfflineVehicleFailsWithItsErrorCode() {
        // Set before the command is sent, so the request it creates ends in failure.
        VehicleRoutes.setOffline(server, VIN, true);
        VehicleCommandClient client = client(AuthRoutes.issueToken(server, "driver"));
        CommandResponse2 accepted = client.requestStartCommandRx(VIN, false).toBlocking().first();
        CommandResponse2 failed = client.getVehicleRequestRx(VIN, RequestIdParser.getRequestIdFromUrl(accepted.commandResponse.url)).toBlocking().first();
        assertEquals(RequestStatus.failure, failed.commandResponse.status);
        // The error code is checked as an Integer and the sub code as a string.
        assertEquals(Integer.valueOf(220), ErrorParser.getErrorCode(failed));
        assertEquals("220_2", ErrorParser.getErrorSubCode(failed));
    }

    @Test
    public void missingTokenIsATokenError() {
        // The first notification is expected to be onError. Had a value arrived first,
        // getThrowable would be null and the instanceof check would fail.
        Throwable error = client(null).requestUnlockDoorCommandRx(VIN, false).materialize()
                .toBlocking().first().getThrowable();
        assertTrue(error instanceof ServiceErrorException);
        assertEquals(ErrorType.tokenRequired, ((ServiceErrorException) error).getResponse().errorType);
    }

    @Test
    public void unknownRequestIsAFailureAnswer() {
        // Id "1" was never issued by this server, which answers 404.
        Throwable error = client(AuthRoutes.issueToken(server, "driver")).getVehicleRequestRx(VIN, "1").materialize().toBlocking().first().getThrowable();
        assertTrue(error instanceof ServiceFailureException);
        OptInResponse failure = ((ServiceFailureException) error).getResponse();
        assertEquals(404, failure.httpStatusCode);
        // The parsed error code is expected to equal the HTTP status.
        assertEquals(Integer.valueOf(404), ErrorParser.getErrorCode(failure));
    }

    private static boolean hasPushResponse(List<Header> headers) {
        for (Header header : headers) {
            // Header names are compared ignoring case.
            if ("Push-Response".equalsIgnoreCase(header.getName())) {
                return true;
            }
        }
        return false;
    }
}
