/*
 * Ties the four blocks of the EV notification screen to NotificationSettingsManager and the event
 * bus. On resume it registers for events and asks the manager to refresh. The three result events
 * then make the blocks redraw or the screen close. Any block edit enables Save; Save disables
 * itself before the manager sends, and only a FAILED update turns it back on.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.plugin_common_resources.GeminiHeader;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationClimateInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationContactInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationDailyInfoBlock;
import com.gm.plugin.vehicle_status.ui.fullscreen.evnotification.EvNotificationEventInfoBlock;

/**
 * The EV notification settings screen (vehiclestatus/showNotificationSettings): where the
 * notifications are sent, the daily and cold weather reminders and the charging event
 * notifications. It asks for the settings when shown, redraws its blocks when they arrive, and
 * sends the changed subscriptions when saved.
 */
public final class NotificationSettingsFragment extends Fragment {
    /**
     * manager, eventBus and router are injected in onCreate, so they are null before then.
     */
    NotificationSettingsManager manager;
    EventBus eventBus;
    Navigator router;
    private GeminiHeader header;
    private EvNotificationContactInfoBlock contactBlock;
    private EvNotificationDailyInfoBlock dailyBlock;
    private EvNotificationClimateInfoBlock climateBlock;
    private EvNotificationEventInfoBlock eventBlock;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated and onResume use the manager, bus and
        // router.
        VehicleStatusCardPlugin.component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = (GeminiHeader) view.findViewById(R.id.header);
        contactBlock = (EvNotificationContactInfoBlock) view.findViewById(R.id.ev_notification_contact);
        dailyBlock = (EvNotificationDailyInfoBlock) view.findViewById(R.id.ev_notification_daily);
        climateBlock = (EvNotificationClimateInfoBlock) view.findViewById(R.id.ev_notification_climate);
        eventBlock = (EvNotificationEventInfoBlock) view.findViewById(R.id.ev_notification_event);
        header.setTitle(R.string.vehicle_status_title_ev_notifications);
        // Save starts disabled and comes back on only through a block's change listener or a
        // failed update.
        header.setSaveButtonEnabled(false);
        header.setSaveButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Disabled before sending, so a second tap cannot send the same subscriptions
                // again while the update is pending.
                header.setSaveButtonEnabled(false);
                manager.saveSubscriptions();
            }
        });
        header.setCancelButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                router.handleBackPressed();
            }
        });
        // One shared runnable means an edit in any of the four blocks enables Save; only pressing
        // Save turns it off again.
        Runnable changed = new Runnable() {
            @Override
            public void run() {
                header.setSaveButtonEnabled(true);
            }
        };
        contactBlock.setChangeListener(changed);
        dailyBlock.setChangeListener(changed);
        climateBlock.setChangeListener(changed);
        eventBlock.setChangeListener(changed);
        // Only three blocks have a presenter started here; the event block is redrawn through
        // refresh() instead.
        contactBlock.presenter.start();
        dailyBlock.presenter.start();
        climateBlock.presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded so a repeated resume does not register the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Asks for the address and the subscriptions, whose results come back as the two request
        // events below. The presenters and the event block meanwhile redraw from what is cached
        // now.
        manager.refresh();
        contactBlock.presenter.onResume();
        dailyBlock.presenter.onResume();
        climateBlock.presenter.onResume();
        eventBlock.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause drops any results that arrive while the screen is hidden; the
        // refresh on the next resume asks again.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the settings being edited, which all the blocks share.
        contactBlock.presenter.stop();
    }

    /**
     * Only a SUCCEEDED address fetch reloads the contact block; a pending or failed one leaves it
     * showing the cached address.
     */
    public void onEventMainThread(GetNotificationAddressRequest request) {
        if (succeeded(request)) {
            contactBlock.presenter.onResume();
        }
    }

    /**
     * A fetched subscription list updates every block, since delivery types, both reminders and
     * the event notifications all come from it.
     */
    public void onEventMainThread(GetSubscribedNotificationsRequest request) {
        if (succeeded(request)) {
            contactBlock.presenter.refresh();
            dailyBlock.presenter.onVisible();
            climateBlock.presenter.onVisible();
            eventBlock.refresh();
        }
    }

    /**
     * Leaves the screen once the changes were sent; keeps them for another try when sending
     * failed.
     */
    public void onEventMainThread(UpdateSubscribedNotificationsRecord record) {
        if (succeeded(record)) {
            router.handleBackPressed();
        } else if (record.details != null && record.details.vehicleRequestState == VehicleRequestState.FAILED) {
            // Missing details, or any state other than SUCCEEDED or FAILED, leave Save disabled.
            header.setSaveButtonEnabled(true);
        }
    }

    /**
     * A request counts as succeeded only when its details are non-null and their state is
     * SUCCEEDED. Null details count as not succeeded, and details with state FAILED give false.
     */
    private static boolean succeeded(CommandRequest2 request) {
        return request.details != null && request.details.vehicleRequestState == VehicleRequestState.SUCCEEDED;
    }
}
