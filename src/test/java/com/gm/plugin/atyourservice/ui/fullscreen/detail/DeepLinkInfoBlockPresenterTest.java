/*
 * The presenter is an anonymous subclass whose action methods append strings to actions instead of
 * calling, browsing or launching anything. Tests that need posted events register the test on the
 * EventBus, so onEvent captures any LoggedEvent the presenter posts through BusWrapper. Each test
 * passes onDynamicButtonClick a link and a package, then compares what was recorded.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BusWrapper;
import unnamed.EventBus;
import unnamed.LoggedEvent;

/**
 * An offer's link buttons do what their link says: schedule a service, call, open a page or open
 * an app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkInfoBlockPresenterTest {
    private final List<String> actions = new ArrayList<>();
    private final EventBus bus = new EventBus();
    private LoggedEvent posted;

    /**
     * addDynamicButton is overridden empty, so no button view is built.
     */
    private final DeepLinkInfoBlockPresenter presenter = new DeepLinkInfoBlockPresenter(new BusWrapper(bus)) {
        @Override
        public void addDynamicButton(String linkText, String linkUri, String packageName) {
        }

        @Override
        public void openApplication(String linkText, String packageName) {
            actions.add("app " + linkText + " " + packageName);
        }

        @Override
        public void startPhoneCall(String phoneNumber) {
            actions.add("call " + phoneNumber);
        }

        @Override
        public void openUrl(String linkText) {
            actions.add("url " + linkText);
        }

        @Override
        public void trackDynamicButtonClick(String linkText) {
            actions.add("track");
        }
    };

    /**
     * The bus calls this only after bus.register(this), which is why the tests that read posted
     * register first.
     */
    public void onEvent(LoggedEvent event) {
        posted = event;
    }

    @Test
    public void eachKindOfLinkIsFollowedItsOwnWay() {
        presenter.onDynamicButtonClick("tel:5551234", null);
        presenter.onDynamicButtonClick("https://example.com/offer", null);
        presenter.onDynamicButtonClick("shop://offer/7", "com.example.shop");
        // Every click records "track" before its action, so tracking comes first for each kind of
        // link. A link with its own scheme and a package goes to openApplication.
        assertEquals(Arrays.asList("track", "call 5551234", "track", "url https://example.com/offer",
                "track", "app shop://offer/7 com.example.shop"), actions);
    }

    @Test
    public void aScheduleServiceLinkRequestsAnAppointmentForItsOffers() {
        bus.register(this);
        // The offerString value is expected to split on '|' into the coupon codes a1 and b2.
        presenter.onDynamicButtonClick("plugins://scheduleservice?offerString=a1|b2", null);
        assertEquals("requestAppointment", posted.name);
        assertEquals(Arrays.asList("a1", "b2"), posted.couponCodes);
    }

    @Test
    public void anEmptyLinkDoesNothing() {
        bus.register(this);
        presenter.onDynamicButtonClick("", null);
        presenter.onDynamicButtonClick(null, null);
        // An empty link and a null link both leave actions empty and post no event, so not even
        // tracking happens.
        assertEquals(0, actions.size());
        assertNull(posted);
    }
}
