/*
 * Checks BasePluginRegistry's card ordering through a small subclass that registers cards alert,
 * a, b and c, with alert added as a default. Two SettingsStore objects back the registry, each in
 * its own shared preferences file. One holds the saved order, seeded with the region order a, b,
 * c; the other holds hidden ids and starts empty. Tests write these stores, then read
 * getDashboardCards, which puts the default first, or getVisiblePlugins, which does not.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.gm.gemini.model.Vehicle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * The dashboard's card order: the region's order until the user saves one, hidden cards left out,
 * cards new to the region's order added at the end, and reset back to the region's order.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginRegistryTest {
    /**
     * Always showable and without a view; only the id matters to the ordering.
     */
    static final class Card implements DashboardCard {
        final String id;

        Card(String id) {
            this.id = id;
        }

        @Override public boolean canShowDashboardCardView() { return true; }
        @Override public View getDashboardCardView() { return null; }
        @Override public String getId() { return id; }
        @Override public void onCreate(VehicleComponent pluginComponent) { }
        @Override public void onDestroy() { }
    }

    static final class Registry extends BasePluginRegistry {
        /**
         * Every card the registry can name, keyed by id.
         */
        final Map<String, DashboardCard> plugins = new LinkedHashMap<>();

        Registry(String[] order, SettingsStore cards, SettingsStore hidden) {
            super(cards, hidden);
            // The region order, set after the super constructor has run.
            pluginOrder = order;
            for (String id : new String[]{"alert", "a", "b", "c"}) {
                plugins.put(id, new Card(id));
            }
        }

        @Override protected Map<String, DashboardCard> getPlugins() { return plugins; }

        /**
         * Defaults come from here, so alert appears only in getDashboardCards.
         */
        @Override protected void addDefaultPlugins(LinkedHashSet<DashboardCard> list) {
            addPlugin("alert", list);
        }
    }

    private final String[] order = {"a", "b", "c"};
    private SettingsStore cards;
    private SettingsStore hidden;
    private Registry registry;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The demo-mode singleton gets a context before the stores that take it are built.
        DemoModeManager.getInstance().context = context;
        // No current vehicle, so the stores read no vehicle-specific values.
        Provider<OptionalValue<Vehicle>> noVehicle = new Provider<OptionalValue<Vehicle>>() {
            @Override public OptionalValue<Vehicle> get() { return OptionalValue.empty(); }
        };
        // Saved-order store, whose default is the region order a, b, c.
        cards = new SettingsStore(DemoModeManager.getInstance(), context.getSharedPreferences("omnibus", 0), null, order, noVehicle);
        // Hidden-card store, whose default is empty.
        hidden = new SettingsStore(DemoModeManager.getInstance(), context.getSharedPreferences("disabled", 0), null, new String[0], noVehicle);
        registry = new Registry(order, cards, hidden);
    }

    private static List<String> ids(List<DashboardCard> list) {
        List<String> ids = new ArrayList<>();
        for (DashboardCard card : list) {
            ids.add(card.getId());
        }
        return ids;
    }

    @Test
    public void regionOrderWithDefaultsFirst() {
        assertEquals("[alert, a, b, c]", ids(registry.getDashboardCards()).toString());
    }

    @Test
    public void savedOrderAndHiddenCards() {
        cards.set(new String[]{"c", "a", "b"});
        hidden.set(new String[]{"a"});
        // Saved order c, a, b with a hidden leaves c, b.
        assertEquals("[c, b]", ids(registry.getVisiblePlugins()).toString());
    }

    @Test
    public void cardsNewToTheRegionOrderComeLast() {
        cards.set(new String[]{"b", "a"});
        // The saved order lacks c, so c is appended after b, a.
        assertEquals("[b, a, c]", ids(registry.getVisiblePlugins()).toString());
    }

    @Test
    public void resetGoesBackToTheRegionOrder() {
        cards.set(new String[]{"c", "b", "a"});
        hidden.set(new String[]{"b"});
        // Clearing both stores drops the saved order and the hidden list, so the region order
        // applies again.
        cards.clear();
        hidden.clear();
        assertEquals("[a, b, c]", ids(registry.getVisiblePlugins()).toString());
    }
}
