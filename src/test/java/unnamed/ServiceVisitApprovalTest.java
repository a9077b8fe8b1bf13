/*
 * Builds a ServiceVisitPresenter3 whose collaborators are recording dynamic proxies, then drives
 * item selection and the two click listeners. Each test checks the items' actionState values and
 * the method names that the proxies logged. Every recorder writes into the one calls list, so a
 * check on calls sees the calls made to all of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gm.gemini.model.Account;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import org.junit.Test;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ordering the selected work approves it and declines the rest of the waiting work; declining all
 * declines every item. Either way the answer is sent.
 */
public final class ServiceVisitApprovalTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty in each
     * test.
     */
    private final List<String> calls = new ArrayList<>();

    private <T> T recorder(final Class<T> type, final Object answer) {
        // The proxy implements only the given interface. Methods that return int give 7. Any other
        // method gives answer when answer is an instance of its return type, else null. For
        // example, the data service below answers every Account-typed method with an Account
        // recorder.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                calls.add(method.getName());
                if (method.getReturnType() == int.class) {
                    return 7;
                }
                return method.getReturnType().isInstance(answer) ? answer : null;
            }
        }));
    }

    /**
     * Each item starts as PENDING, the state that the listeners turn into ACCEPTED or DECLINED.
     */
    private static ServiceVisitResponse.LineItems.Item item(String id) {
        ServiceVisitResponse.LineItems.Item item = new ServiceVisitResponse.LineItems.Item();
        item.id = id;
        item.actionState = "PENDING";
        return item;
    }

    private ServiceVisitPresenter3 presenter(ServiceVisitResponse.LineItems.Item... items) {
        VehicleDataService dataService = recorder(VehicleDataService.class, recorder(Account.class, null));
        ServiceVisitRequestManager manager = new ServiceVisitRequestManager(null, dataService, null, recorder(TaskRunner.class, null));
        ServiceVisitContext context = new ServiceVisitContext(dataService, null, null);
        context.username = "owner@example.com";
        context.vin = "VIN1";
        ServiceVisitPresenter3 presenter = new ServiceVisitPresenter3(null, manager, context, null, null);
        // View and info source are swapped for recorders after construction, so calls such as
        // showOrderButton and refreshLineItems end up in calls.
        presenter.view = recorder(ServiceVisitPresenter3.ServiceVisitView.class, null);
        presenter.visitInfo = recorder(ServiceVisitInfoSource.class, null);
        // The items are copied into an ArrayList because Arrays.asList gives a fixed-size list.
        presenter.lineItems = new ArrayList<>(Arrays.asList(items));
        return presenter;
    }

    @Test
    public void orderingApprovesTheSelectedAndDeclinesTheRest() {
        ServiceVisitResponse.LineItems.Item brakes = item("1");
        ServiceVisitResponse.LineItems.Item wipers = item("2");
        ServiceVisitPresenter3 presenter = presenter(brakes, wipers);
        presenter.selectItem(brakes);
        assertTrue(calls.contains("showOrderButton"));
        new AcceptSelectedClickListener(presenter).onClick(null, 0);
        assertEquals("ACCEPTED", brakes.actionState);
        assertEquals("DECLINED", wipers.actionState);
        // The calls list holds names only, so this does not show which recorder received execute.
        assertTrue(calls.contains("refreshLineItems") && calls.contains("execute"));
    }

    @Test
    public void decliningAllDeclinesEveryItem() {
        ServiceVisitResponse.LineItems.Item brakes = item("1");
        ServiceVisitPresenter3 presenter = presenter(brakes);
        presenter.selectItem(brakes);
        // Deselecting returns the item to its unselected state without changing actionState, so
        // decline-all then acts on an unselected item.
        presenter.deselectItem(brakes);
        assertEquals("PENDING", brakes.actionState);
        new DeclineAllClickListener(presenter).onClick(null, 0);
        assertEquals("DECLINED", brakes.actionState);
    }
}
