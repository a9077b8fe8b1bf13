/*
 * Tests reminder display with recording proxies in place of the view and the lifecycle listener.
 * Each proxy appends the name of every method called on it to the shared calls list, in call
 * order. The first test feeds parsed reminder data to a presenter set to miles and calls it twice.
 * The second drives the requester's callback through one success and two failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.gm.gemini.model.UnitOfMeasure;
import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * Reminder distances arrive in kilometres and are shown once converted to miles; an empty answer
 * or a 404 means no reminders, other failures an error.
 */
public final class ServiceRemindersPresenterTest {
    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        // Every call returns null, which is fine for void view and listener methods.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                calls.add(method.getName());
                return null;
            }
        }));
    }

    @Test
    public void convertsDistancesToMilesOnce() {
        // The constructor's collaborators are not needed here; the view and the unit are set
        // directly.
        ServiceRemindersPresenter presenter = new ServiceRemindersPresenter(null, null, null, null, null);
        presenter.view = recorder(ServiceRemindersPresenter.ServiceRemindersView.class);
        presenter.unitOfMeasure = UnitOfMeasure.MILES;
        ReminderData data = new Gson().fromJson("{\"inspection\":{\"distance\":{\"value\":1000}},\"driveBelt\":{\"distance\":{\"value\":100}}}", ReminderData.class);
        // Loading and then getting reminders must convert only once: 1000 km gives 621 mi and 100
        // km gives 62; a second conversion would give 385.
        presenter.onRemindersLoaded(data);
        presenter.getReminders();
        assertEquals(621, data.inspection.distance.value);
        assertEquals(62, data.driveBelt.distance.value);
        // Both distance blocks are shown, and the reminders list is not.
        assertEquals(true, calls.contains("showMileageBlock") && calls.contains("showDistanceBlock") && !calls.contains("showReminders"));
    }

    @Test
    public void tellsNoRemindersFromFailures() {
        // Success with empty data gives onNoReminders, a 404 also gives onNoReminders, and a 500
        // gives onReminderLoadFailed.
        ReminderRequester$1 callback = new ReminderRequester$1(null, recorder(ReminderLifecycleListener.class));
        callback.success(new ReminderData(), null);
        callback.failure(RetrofitError.httpError("http://127.0.0.1/servicereminder/V/100",
                new Response("http://127.0.0.1/servicereminder/V/100", 404, "none", Collections.<Header>emptyList(), null), null, null));
        callback.failure(RetrofitError.httpError("http://127.0.0.1/servicereminder/V/100",
                new Response("http://127.0.0.1/servicereminder/V/100", 500, "down", Collections.<Header>emptyList(), null), null, null));
        assertEquals(java.util.Arrays.asList("onNoReminders", "onNoReminders", "onReminderLoadFailed"), calls);
    }
}
