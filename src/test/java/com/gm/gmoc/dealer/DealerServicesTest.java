/*
 * Before each test, the fixture builds a dealer list, serves it from a StandInServer through
 * DealerRoutes and points a Retrofit RestAdapter at that server. Tests create the locate service
 * from the adapter and run searches through the builder from DealerLocateStrategyFactory. Each
 * search gets a fresh callback that appends either the dealer array or the exception to results.
 * await runs the main looper until the first entry is there and removes it, so results works as a
 * first-in, first-out queue across several searches in one test. The server is stopped after every
 * test.
 */
package com.gm.gmoc.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;
import standin.DealerRoutes;
import standin.StandInServer;
import unnamed.GmOcException;
import unnamed.GmOcNetworkException;

/**
 * The dealer search (50 km, 5 results), against the stand-in dealer services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DealerServicesTest {
    /**
     * Only isNorthAmerica answers true, so the builder is given the North American case.
     */
    private static final ServiceRegion NORTH_AMERICA = new ServiceRegion() {
        @Override
        public boolean isKorea() {
            return false;
        }

        @Override
        public boolean isEurope() {
            return false;
        }

        @Override
        public boolean isNorthAmerica() {
            return true;
        }
    };

    private StandInServer server;
    private RestAdapter adapter;
    /**
     * Shared by every callback from callback(). Because await always takes index 0, answers are
     * consumed in the order they arrived.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void start() throws Exception {
        List<Dealer> dealers = new ArrayList<>();
        // Six dealers 1 to 6 km north of the searched point, one 100 km away.
        for (int km = 1; km <= 6; km++) {
            // One degree of latitude is about 111.2 km, so km / 111.2 degrees places each dealer
            // km kilometres north. For example, km = 3 gives 42.0 + 0.027. The double divisor
            // keeps this from being integer division.
            dealers.add(dealer("10000" + km, "Dealer " + km, 42.0 + km / 111.2));
        }
        // 100 / 111.2 ≈ 0.899 degrees, about 100 km away, which is outside the 50 km search
        // radius.
        dealers.add(dealer("200000", "Far Dealer", 42.0 + 100 / 111.2));
        server = StandInServer.start();
        DealerRoutes.setDealers(server, dealers);
        adapter = new RestAdapter.Builder().setEndpoint(server.url()).build();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void nearestSearchGivesTheFiveClosestWithinFiftyKm() {
        GmOcDealerLocateService service = adapter.create(GmOcDealerLocateService.class);
        new DealerLocateStrategyFactory(service).newBuilder("Chevrolet", NORTH_AMERICA).model("Bolt EV")
                .location(42.0, -83.0).locate(callback());
        Dealer[] found = (Dealer[]) await();
        // Six dealers lie within 50 km. The limit of five drops the 6 km dealer, and distance
        // drops the far one.
        assertEquals(5, found.length);
        assertEquals("Dealer 1", found[0].dealerName);
        // Results come nearest first, so the 1 km dealer is first and the 5 km dealer is last.
        assertEquals("Dealer 5", found[4].dealerName);
    }

    @Test
    public void aRejectedSearchIsAPlainFailureAndAnUnreachableServerANetworkFailure() {
        GmOcDealerLocateService service = adapter.create(GmOcDealerLocateService.class);
        DealerLocateStrategyFactory.Builder builder = new DealerLocateStrategyFactory(service).newBuilder("Chevrolet",
                NORTH_AMERICA);
        // The test expects a search with a null name to come back as a failure that is not a
        // network failure.
        builder.name(null).locate(callback());
        Object rejected = await();
        assertTrue(rejected instanceof GmOcException && !(rejected instanceof GmOcNetworkException));

        // Stopping the server leaves the adapter's endpoint unreachable, so the builder's next
        // search has to fail as a GmOcNetworkException.
        server.stop();
        builder.name("Dealer").locate(callback());
        assertTrue(await() instanceof GmOcNetworkException);
    }

    private static Dealer dealer(String bac, String name, double latitude) {
        Dealer dealer = new Dealer();
        dealer.bac = bac;
        dealer.dealerName = name;
        dealer.geolocation = new Dealer.Geolocation();
        dealer.geolocation.latitude = latitude;
        // Every dealer shares the searched longitude, so only latitude decides its distance.
        dealer.geolocation.longitude = -83.0;
        return dealer;
    }

    private DealerLocateCallback callback() {
        return new DealerLocateCallback() {
            @Override
            public void success(Dealer[] dealers) {
                results.add(dealers);
            }

            @Override
            public void failure(GmOcException gmOcException) {
                results.add(gmOcException);
            }
        };
    }

    /**
     * Answers arrive on the main thread, so it runs until one is there.
     */
    private Object await() {
        // A ten-second deadline. If nothing arrives by then, results.remove(0) throws on the empty
        // list and the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, where answers are delivered. Thread.yield
            // gives the HTTP thread a chance to progress between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return results.remove(0);
    }
}
