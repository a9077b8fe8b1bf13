/*
 * Fills a TimerAlarmReceiver's fields after the BroadcastReceiver base injector runs. The event
 * bus and dialog presenter are fetched once, at injection time. The selected-vehicle provider is
 * stored as a provider, so the receiver reads the current vehicle only when it uses it.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.gm.gemini.model.Vehicle;
import com.gm.plugin.parking.util.TimerAlarmReceiver;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class TimerAlarmReceiverInjector
    implements MembersInjector
{

    @Override
    public final void injectMembers(Object obj)
    {
        // Casting null succeeds, so null reaches the check below; any other type throws
        // ClassCastException here.
        TimerAlarmReceiver timeralarmreceiver = (TimerAlarmReceiver)obj;
        if(timeralarmreceiver == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superInjector.injectMembers(timeralarmreceiver);
        timeralarmreceiver.eventBus = eventBus.get();
        // The provider itself is stored, not a value read from it. A vehicle selected after
        // injection is still seen.
        timeralarmreceiver.selectedVehicleProvider = selectedVehicleProvider;
        // The receiver's dialogPresenter field is filled from timerManagerProvider.
        timeralarmreceiver.dialogPresenter = timerManagerProvider.get();
    }

    /**
     * The asserts take effect only when JVM assertions are enabled; otherwise a null provider
     * fails at the first injectMembers call.
     */
    private TimerAlarmReceiverInjector(MembersInjector<BroadcastReceiver> membersinjector, Provider<EventBus> provider, Provider<OptionalValue<Vehicle>> provider1, Provider<DialogPresenter> provider2)
    {
        assert membersinjector != null;
        superInjector = membersinjector;
        assert provider != null;
        eventBus = provider;
        assert provider1 != null;
        selectedVehicleProvider = provider1;
        assert provider2 != null;
        timerManagerProvider = provider2;
    }

    public static MembersInjector<TimerAlarmReceiver> create(MembersInjector<BroadcastReceiver> membersinjector, Provider<EventBus> provider, Provider<OptionalValue<Vehicle>> provider1, Provider<DialogPresenter> provider2)
    {
        return new TimerAlarmReceiverInjector(membersinjector, provider, provider1, provider2);
    }

    private final MembersInjector<BroadcastReceiver> superInjector;
    private final Provider<EventBus> eventBus;
    private final Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private final Provider<DialogPresenter> timerManagerProvider;

}
