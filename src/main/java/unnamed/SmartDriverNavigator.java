/*
 * Maps menu string-resource ids to fragment keys and fragment keys to fragment classes, then swaps
 * the chosen fragment into the sub-route container. showFragmentForMenu looks up the key for a
 * menu id and calls showFragment, which instantiates the class, replaces the container contents
 * using custom animations and then reports the key and its menu id to the listener. Unknown ids or
 * keys are ignored.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.HashMap;
import android.support.v4.app.FragmentManager;

public class SmartDriverNavigator {
    private HashMap<String, Class<? extends Fragment>> fragmentClasses;
    /**
     * A Guava BiMap, so each key string can be looked up back to its menu id; putting one key
     * under two menu ids would throw IllegalArgumentException.
     */
    private BiMap<Integer, String> menuIds;
    private final FragmentManager fragmentManager;
    private final FeedbackOptionsView listener;

    public SmartDriverNavigator(FragmentManager fragmentManager, FeedbackOptionsView listener) {
        this.fragmentClasses = new HashMap<>();
        this.menuIds = HashBiMap.create();
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        // Every key registered here also gets a menu id below, so the inverse lookup in
        // showFragment finds a value for each of them.
        this.fragmentClasses.put("drivingActivity", DrivingActivityFragment.class);
        this.fragmentClasses.put("drivingTips", DrivingTipsFragment.class);
        this.fragmentClasses.put("programOverview", SmartDriverOverviewFragment.class);
        this.fragmentClasses.put("ideDiscountsPending", IdePendingFragment.class);
        this.fragmentClasses.put("ideDiscountsEarned", IdeDiscountsEarnedFragment.class);
        this.fragmentClasses.put("ideDiscountsActivate", ActivateIdeFragment.class);
        this.fragmentClasses.put("ideDiscountsUnavailable", IdeUnavailableFragment.class);
        this.fragmentClasses.put("enrollmentSettings", EnrollmentSettingsFragment.class);
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_driving_activity), "drivingActivity");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_driving_tips), "drivingTips");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_program_overview),
                "programOverview");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_discounts_pending),
                "ideDiscountsPending");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_discounts_earned),
                "ideDiscountsEarned");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_explore_insurance),
                "ideDiscountsActivate");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_discounts_unavailable),
                "ideDiscountsUnavailable");
        this.menuIds.put(Integer.valueOf(R.string.smart_driver_menu_enrollment_settings),
                "enrollmentSettings");
    }

    public final void showFragment(String fragmentKey) {
        Class<? extends Fragment> fragmentClass = this.fragmentClasses.get(fragmentKey);
        if (fragmentClass != null) {
            try {
                // The class is created with newInstance, so each registered fragment needs an
                // accessible no-argument constructor.
                this.fragmentManager.beginTransaction().setCustomAnimations(17432576, 17432577, 17432576, 17432577)
                .replace(R.id.sub_route_container, fragmentClass.newInstance()).commit();
            } catch (InstantiationException | IllegalAccessException e) {
                SmartDriverNavigator.class.getName();
                new StringBuilder("Could not instantiate ").append(fragmentClass.getSimpleName())
                        .append(" class so doing nothing");
            }
            // Runs even when instantiation failed, since it sits outside the try.
            if (this.listener != null) {
                this.listener.addRadioOption(fragmentKey, this.menuIds.inverse().get(fragmentKey));
            }
        }
    }

    /**
     * Example: menu_driving_tips maps to "drivingTips" and shows DrivingTipsFragment; an
     * unregistered id gives null and nothing happens.
     */
    public final void showFragmentForMenu(int menuId) {
        String fragmentKey = this.menuIds.get(Integer.valueOf(menuId));
        if (fragmentKey != null) {
            showFragment(fragmentKey);
        }
    }
}
