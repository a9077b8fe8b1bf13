/*
 * Runs vehicle commands for start intents and rebuilds the launcher's dynamic shortcuts when the
 * device locale changes. onStartCommand maps the intent action to a VehicleAction constant, wraps
 * the intent in a VehicleCommandContext and passes the created command to the application's
 * executor. The context is a static class holding the intent's extras and application-held
 * services, so code outside this service, such as the push message handler, can build one from any
 * intent. Required extras are read on demand through the context, whose getters throw
 * IllegalArgumentException when a value is absent.
 */
package com.gm.gemini.sdk.service;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.Command;
import com.gm.gemini.model.Vehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.client.Client;

import unnamed.AppGraph;
import unnamed.AppShortcutManager;
import unnamed.AuthManager;
import unnamed.CallbackRemoteApi;
import unnamed.ComponentGraph;
import unnamed.CommandContext2;
import unnamed.CommandExtra;
import unnamed.CancelHornAndLightsCommand;
import unnamed.CancelStartCommand;
import unnamed.ChargeOverrideCommand;
import unnamed.ConnectCommand;
import unnamed.CreateTripPlanCommand;
import unnamed.DashboardComponent;
import unnamed.DataCommand;
import unnamed.DataDiagnosticsCommand;
import unnamed.DeleteVehicleCommand;
import unnamed.DiagnosticsCommand;
import unnamed.DisableHotspotCommand;
import unnamed.EnableHotspotCommand;
import unnamed.EventBus;
import unnamed.GetChargerPowerLevelCommand;
import unnamed.GetChargingProfileCommand;
import unnamed.GetCommuteScheduleCommand;
import unnamed.GetHotspotInfoCommand;
import unnamed.GetHotspotStatusCommand;
import unnamed.GetMarketingCategoriesCommand;
import unnamed.GetNotificationAddressCommand;
import unnamed.GetPeriodicVehicleDataCommand;
import unnamed.GetSmartDriverDayDataCommand;
import unnamed.GetSubscribedNotificationsCommand;
import unnamed.GetSupportContactsCommand;
import unnamed.GetUbiPeriodicDataCommand;
import unnamed.GetVehicleDataServiceCommand;
import unnamed.GetVehicleDetailCommand;
import unnamed.GetVehicleEntitlementsCommand;
import unnamed.GetVehicleProgramsCommand;
import unnamed.GetVehicleProgramsCommand2;
import unnamed.GetVehicleRequestCommand;
import unnamed.HandsFreeDiagnosticsCommand;
import unnamed.HornAndLightsCommand;
import unnamed.HotspotDiagnosticsCommand;
import unnamed.LocationCommandHandler;
import unnamed.LockDoorCommand;
import unnamed.RegionEntitlement;
import unnamed.RemoteApiFactory;
import unnamed.SendLogMetricsCommand;
import unnamed.SendNavDestinationCommand;
import unnamed.SendTbtRouteCommand;
import unnamed.ServiceCache;
import unnamed.ServiceCommand;
import unnamed.ServicesCommandHandler;
import unnamed.SetChargerPowerLevelCommand;
import unnamed.SetChargingProfileCommand;
import unnamed.SetCommuteScheduleCommand;
import unnamed.SetHotspotInfoCommand;
import unnamed.SetPriorityChargingCommand;
import unnamed.ShortcutHelper;
import unnamed.SmartDriverIdeOptInCommand;
import unnamed.SmartDriverUnenrollmentCommand;
import unnamed.StartCommand;
import unnamed.StopFastChargeCommand2;
import unnamed.UnlockDoorCommand;
import unnamed.UpdateNotificationAddressCommand;
import unnamed.UpdateSubscribedNotificationsCommand;
import unnamed.UpdateVehicleDetailCommand;
import unnamed.VehicleDataServiceOptIn;
import unnamed.VehicleService;

public class MyGMVehicleService extends Service
{
    /**
     * Set in onCreate from getApplication(). Every use here casts the application to
     * DashboardComponent, so an application of another type fails with ClassCastException.
     */
    DashboardComponent application;
    /**
     * Kept so that onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver localeReceiver;

    @Override
    public void onCreate()
    {
        super.onCreate();
        application = (DashboardComponent) getApplication();
        // Rebuilds every dynamic shortcut from its own stored data each time the locale broadcast
        // arrives. When isSupported() is false, the broadcast is ignored.
        localeReceiver = new BroadcastReceiver()
        {
            @Override
            public final void onReceive(Context context, Intent intent)
            {
                AppShortcutManager unitSetProvider = application.getUnitSetProvider();
                if (AppShortcutManager.isSupported())
                {
                    final List<ShortcutInfo> newShortcuts = new ArrayList<>();

                    for (final ShortcutInfo shortcutInfo : unitSetProvider.getShortcutManager().getDynamicShortcuts())
                    {
                        final ShortcutHelper shortcutHelper = unitSetProvider.shortcutHelper;
                        // Each shortcut's extras carry two ints, one keyed by the shortcut id and
                        // one keyed by the id plus "iconResource". For example, a shortcut with id
                        // "lock" reads keys "lock" and "lockiconResource", and Bundle.getInt
                        // yields 0 for an absent key.
                        final int trackables =
                                shortcutInfo.getExtras().getInt(shortcutInfo.getId());
                        final int iconResource =
                                shortcutInfo.getExtras().getInt(shortcutInfo.getId() +
                                        "iconResource");
                        // Id, intent and rank are taken from the old shortcut, so the rebuilt list
                        // keeps the same ids and ordering.
                        final ShortcutInfo updatedShortcutInfo =
                                shortcutHelper.createShortcut(shortcutInfo.getId(),
                                        shortcutInfo.getIntent(),
                                        iconResource,
                                        trackables,
                                        shortcutInfo.getRank());
                        newShortcuts.add(updatedShortcutInfo);
                    }
                    // The new list is complete before anything is removed, because the loop reads
                    // the old shortcuts. Removing first would leave nothing to rebuild, and adding
                    // before the removal would have the new shortcuts wiped.
                    unitSetProvider.getShortcutManager().removeAllDynamicShortcuts();
                    unitSetProvider.getShortcutManager().addDynamicShortcuts(newShortcuts);
                }
            }
        };

        // The receiver is registered only between onCreate and onDestroy, so locale changes while
        // the service is not running are not seen.
        registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without this call the receiver would stay
        // registered after the service is destroyed.
        unregisterReceiver(localeReceiver);
    }

    /**
     * Returns 1, which is Service.START_STICKY, for a dispatched non-null intent. The system may
     * then restart the service after killing it and deliver a null intent, which the else branch
     * hands to the default implementation.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        final int result;

        if (intent != null)
        {
            // The action must equal a VehicleAction constant name exactly. valueOf sits outside
            // the try, so the IllegalArgumentException for an unknown action leaves this method.
            final VehicleAction action = VehicleAction.valueOf(intent.getAction());
            // The constructor only stores the extras and service handles, so a missing extra is
            // reported later by a getter, not here.
            final VehicleCommandContext context = new VehicleCommandContext(intent, getApplication());
            try
            {
                final ServiceCommand command = action.create(context);
                application.getHotspotProvider().execute(command);
            }
            catch (final IllegalArgumentException ex)
            {
                // An IllegalArgumentException from create or execute, such as the one the context
                // raises for a missing required extra, ends here. The command is dropped, the
                // exception goes no further, and the start still returns 1.
                getClass().getSimpleName();
            }
            result = 1;
        }
        else
        {
            result = super.onStartCommand(null, flags, startId);
        }

        return result;
    }

    /**
     * Returning null means binding yields no interface; the service is driven only through start
     * intents.
     */
    @Override
    public IBinder onBind(final Intent intent)
    {
        return null;
    }

    /**
     * Adapts one intent's extras and the application's services to CommandContext2. Because it is
     * static and built from an Intent and an Application, it needs no instance of this service;
     * the push message handler builds one from an intent it assembles itself. Extras are taken
     * from the intent once, in the constructor.
     */
    public static final class VehicleCommandContext implements CommandContext2
    {
        private final Context context;
        private final AppGraph cacheHolder;
        private final Bundle extras;
        private final DashboardComponent application;


        /**
         * The application is cast to both DashboardComponent and ComponentGraph, so it must
         * implement both. The session bus is fetched once here and reused for every client that
         * createClient builds.
         */
        VehicleCommandContext(final Intent intent, final Application application)
        {
            this.context = application.getApplicationContext();
            this.application = (DashboardComponent) application;
            this.cacheHolder = ((ComponentGraph) application).sessionBus();
            this.extras = intent.getExtras();
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so a missing key, an empty string and a
         * non-string value stored under the key all throw.
         */
        @Override
        public final String getStringPreference(final CommandExtra key)
        {
            final String name = key.name();

            final String extra = this.extras.getString(name);

            if (TextUtils.isEmpty(extra))
            {
                throw new IllegalArgumentException("Intent must contain String extra for " + name);
            }

            return extra;
        }

        /**
         * Bundle.getBoolean gives false for an absent key or a non-boolean value, so this returns
         * true only when the extra was put as boolean true. Unlike the other getters, it never
         * throws for a missing key.
         */
        @Override
        public final boolean hasPreference(final CommandExtra key)
        {
            final String name = key.name();

            return this.extras.getBoolean(name);
        }

        /**
         * The cast to E is unchecked and erased, so a wrong type is not caught here. It surfaces
         * as a ClassCastException where the caller assigns the result; for example, getAccountKey
         * gets whatever Serializable is stored under ACCOUNTKEY.
         */
        @Override
        public final <E extends Serializable> E getSerializablePreference(final CommandExtra key)
        {
            final String name = key.name();
            final Serializable serializable = this.extras.getSerializable(name);

            if (serializable == null)
            {
                throw new IllegalArgumentException("Intent must contain serializable extra for " + name);
            }

            @SuppressWarnings(value = {"unchecked"}) final E newSerializable = (E) serializable;

            return newSerializable;
        }

        /**
         * Follows the same rule as the other getters: absent means error. Bundle.getParcelable
         * also gives null for a non-Parcelable value, so that case throws too.
         */
        @Override
        public final Parcelable getParcelablePreference(final CommandExtra key)
        {
            final String name = key.name();
            final Parcelable parcelable = this.extras.getParcelable(name);

            if (parcelable == null)
            {
                throw new IllegalArgumentException("Intent must contain parcelable extra for " + name);
            }


            return parcelable;
        }

        /**
         * Enums are Serializable, so an enum extra put with putExtra(Serializable) is read back
         * here; the COMMAND extra holding a VehicleCommand constant is one example.
         */
        @Override
        public final <E extends Enum> E getEnumPreference(final CommandExtra key)
        {
            return getSerializablePreference(key);
        }

        /**
         * Each call builds a new client and a new API. The language is read from the default
         * locale at call time, so after a locale change new APIs use the new language.
         */
        @Override
        public final CallbackRemoteApi getServiceForVin(final String apiVersion)
        {
            final Client createClient = createClient();

            return new RemoteApiFactory().create(application.getCommandProvider(),
                    apiVersion,
                    Locale
                            .getDefault()
                            .getLanguage(),
                    createClient);
        }

        private Client createClient()
        {
            return this.cacheHolder.getServiceCacheUtil().createClient();
        }

        /**
         * Like getServiceForVin, it uses a new client and the current default language. The
         * difference is that it calls createWithVersion, which also takes the second string.
         */
        @Override
        public final CallbackRemoteApi getServiceForVinAndToken(final String str, final String str2)
        {
            return new RemoteApiFactory()
                    .createWithVersion(application.getCommandProvider(),
                            str,
                            Locale
                                    .getDefault()
                                    .getLanguage(),
                            createClient(),
                            str2);
        }

        /**
         * These getters return objects the application holds, under names that differ from the
         * interface. getVehicleBridge gives getVehicleService(), getNetworkConfig gives
         * getServiceCache(), getAuthTokenStore gives getAccountStore(), getEventBus gives
         * getLocationProvider() and getTelematicsRouter gives getTripProvider().
         */
        @Override
        public final VehicleService getVehicleBridge()
        {
            return application.getVehicleService();
        }

        @Override
        public final ServiceCache getNetworkConfig()
        {
            return application.getServiceCache();
        }

        @Override
        public final AuthManager getAuthTokenStore()
        {
            return application.getAccountStore();
        }

        /**
         * Throws IllegalArgumentException when ACCOUNTKEY is absent, so any command that calls it
         * needs that extra on its intent.
         */
        @Override
        public final AccountKey getAccountKey()
        {
            return getSerializablePreference(CommandExtra.ACCOUNTKEY);
        }

        /**
         * VIN must be a non-empty string extra. The push handler puts the vehicle's
         * getVinProtected value under this key when putVehicleExtras left it unset.
         */
        @Override
        public final String getVin()
        {
            return getStringPreference(CommandExtra.VIN);
        }

        @Override
        public final EventBus getEventBus()
        {
            return application.getLocationProvider();
        }

        /**
         * Scans the current vehicle's commands for the first one whose name equals str ignoring
         * case, and returns that command's isPrivilegedSessionRequired value. With no current
         * vehicle or no match, it returns false. For example, str "lock" matching a command named
         * "LOCK" that requires a privileged session gives true.
         */
        @Override
        public final boolean hasVehicle(final String str)
        {
            final Vehicle currentVehicle = getVehicleBridge().getCurrentVehicle();

            final boolean hasVehicle;

            if (currentVehicle != null)
            {
                for (final Command command : currentVehicle.commands())
                {
                    if (str.equalsIgnoreCase(command.getName()))
                    {
                        return command.isPrivilegedSessionRequired();
                    }
                }
                hasVehicle = false;
            }
            else
            {
                hasVehicle = false;
            }

            return hasVehicle;
        }

        /**
         * The answer comes only from the auth token store's isLoggedIn; no network state is
         * consulted.
         */
        @Override
        public final boolean isConnected()
        {
            return getAuthTokenStore().isLoggedIn();
        }

        @Override
        public final RegionEntitlement getTelematicsRouter()
        {
            return application.getTripProvider();
        }
    }

    /**
     * Maps start-intent action strings to command classes one to one by constant name. A new
     * vehicle action needs a constant here whose name the sender uses as the intent action.
     */
    public enum VehicleAction
    {
        /**
         * Each create returns a new command built on the given context, so no command object
         * created here is shared between starts.
         */
        LOCK
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new LockDoorCommand(detailContextHolder);
                    }
                },
        UNLOCK
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new UnlockDoorCommand(detailContextHolder);
                    }
                },
        REMOTE_START
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new StartCommand(detailContextHolder);
                    }
                },
        CANCEL_START
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new CancelStartCommand(detailContextHolder);
                    }
                },
        HORN_AND_LIGHTS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new HornAndLightsCommand(detailContextHolder);
                    }
                },
        CANCEL_HORN_AND_LIGHTS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new CancelHornAndLightsCommand(detailContextHolder);
                    }
                },
        VEHICLE_DETAIL
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new GetVehicleDetailCommand(detailContextHolder);
                    }
                },
        /**
         * The push message handler also builds this command class directly, with a context made
         * from an intent it assembles.
         */
        VEHICLE_REQUEST
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new GetVehicleRequestCommand(detailContextHolder);
                    }
                },
        DIAGNOSTICS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new DiagnosticsCommand(detailContextHolder);
                    }
                },
        SERVICES
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new ServicesCommandHandler(detailContextHolder);
                    }
                },
        SUPPORT_CONTACTS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new GetSupportContactsCommand(detailContextHolder);
                    }
                },
        DATA
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new DataCommand(currentVehicle);
                    }
                },
        HOT_SPOT_INFO
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetHotspotInfoCommand(currentVehicle);
                    }
                },
        HOT_SPOT_STATUS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetHotspotStatusCommand(currentVehicle);
                    }
                },
        /**
         * Hotspot status uses separate enable and disable actions, so the sender picks the target
         * state through the action string rather than an extra.
         */
        SET_HOT_SPOT_INFO
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SetHotspotInfoCommand(currentVehicle);
                    }
                },
        SET_HOT_SPOT_STATUS_ENABLE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new EnableHotspotCommand(currentVehicle);
                    }
                },
        SET_HOT_SPOT_STATUS_DISABLE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new DisableHotspotCommand(currentVehicle);
                    }
                },
        SEND_TURN_BY_TURN_ROUTE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SendTbtRouteCommand(currentVehicle);
                    }
                },
        SEND_NAV_ROUTE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SendNavDestinationCommand(currentVehicle);
                    }
                },
        SEND_CONNECT
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new ConnectCommand(currentVehicle);
                    }
                },
        SEND_LOG_METRICS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SendLogMetricsCommand(currentVehicle);
                    }
                },
        VEHICLE_LOCATION
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new LocationCommandHandler(currentVehicle);
                    }
                },
        STOP_FAST_CHARGING
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new StopFastChargeCommand2(currentVehicle);
                    }
                },
        GET_COMMUTE_SCHEDULE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetCommuteScheduleCommand(currentVehicle);
                    }
                },
        SET_CHARGE_OVERRIDE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new ChargeOverrideCommand(currentVehicle);
                    }
                },
        GET_CHARGING_PROFILE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetChargingProfileCommand(currentVehicle);
                    }
                },
        SET_CHARGING_PROFILE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SetChargingProfileCommand(currentVehicle);
                    }
                },
        SET_COMMUTE_SCHEDULE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SetCommuteScheduleCommand(currentVehicle);
                    }
                },
        GET_SUBSCRIBED_NOTIFICATIONS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetSubscribedNotificationsCommand(currentVehicle);
                    }
                },
        GET_NOTIFICATION_ADDRESSES
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetNotificationAddressCommand(currentVehicle);
                    }
                },
        UPDATE_NOTIFICATION_ADDRESS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new UpdateNotificationAddressCommand(currentVehicle);
                    }
                },
        UPDATE_VEHICLE_DETAIL
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new UpdateVehicleDetailCommand(currentVehicle);
                    }
                },
        UPDATE_SUBSCRIBED_NOTIFICATIONS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new UpdateSubscribedNotificationsCommand(currentVehicle);
                    }
                },
        CREATE_TRIP_PLAN
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new CreateTripPlanCommand(currentVehicle);
                    }
                },
        GET_MARKETING_CATEGORY
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetMarketingCategoriesCommand(currentVehicle);
                    }
                },
        DELETE_VEHICLE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new DeleteVehicleCommand(currentVehicle);
                    }
                },

        SET_CHARGER_POWER_LEVEL
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SetChargerPowerLevelCommand(currentVehicle);
                    }
                },
        GET_CHARGER_POWER_LEVEL
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new GetChargerPowerLevelCommand(detailContextHolder);
                    }
                },
        SET_PRIORITY_CHARGING
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new SetPriorityChargingCommand(currentVehicle);
                    }
                },

        /**
         * GET_PERIODIC_VEHICLE_DATA_SERVICE and its _WITH_UBI variant choose between
         * GetPeriodicVehicleDataCommand and GetUbiPeriodicDataCommand by action name alone.
         */
        GET_DATA_SERVICE_STATUS
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetVehicleDataServiceCommand(currentVehicle);
                    }
                },
        GET_PERIODIC_VEHICLE_DATA_SERVICE
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetPeriodicVehicleDataCommand(currentVehicle);
                    }
                },
        GET_PERIODIC_VEHICLE_DATA_SERVICE_WITH_UBI
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetUbiPeriodicDataCommand(currentVehicle);
                    }
                },
        GET_SMART_DRIVER_DAY_DATA
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext currentVehicle)
                    {
                        return new GetSmartDriverDayDataCommand(currentVehicle);
                    }
                },
        GET_VEHICLE_PROGRAMS
                {
                    @Override
                    protected final ServiceCommand create(final VehicleCommandContext vehicleCommandContext)
                    {
                        return new GetVehicleProgramsCommand(vehicleCommandContext);
                    }
                },
        /**
         * SET_VEHICLE_PROGRAM creates GetVehicleProgramsCommand2, not GetVehicleProgramsCommand,
         * so the two program actions run separate classes.
         */
        SET_VEHICLE_PROGRAM
                {
                    @Override
                    protected final ServiceCommand create(final VehicleCommandContext vehicleCommandContext)
                    {
                        return new GetVehicleProgramsCommand2(vehicleCommandContext);
                    }
                },
        GET_VEHICLE_ENTITLEMENTS
                {
                    @Override
                    protected final ServiceCommand create(final VehicleCommandContext vehicleCommandContext)
                    {
                        return new GetVehicleEntitlementsCommand(vehicleCommandContext);
                    }
                },
        /**
         * The three diagnostics variants after DIAGNOSTICS pick their command class by action name
         * alone; any difference in what they request is in those classes.
         */
        DIAGNOSTICS_WITHOUT_HOTSPOT_DATA
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new DataDiagnosticsCommand(detailContextHolder);
                    }
                },
        DIAGNOSTICS_WITH_HOTSPOT_DATA
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new HotspotDiagnosticsCommand(detailContextHolder);
                    }
                },
        DIAGNOSTICS_WITH_HFC
                {
                    @Override
                    final ServiceCommand create(final VehicleCommandContext detailContextHolder)
                    {
                        return new HandsFreeDiagnosticsCommand(detailContextHolder);
                    }
                },

        /**
         * Smart driver enrollment has three actions: opt-in through VehicleDataServiceOptIn,
         * opt-in through SmartDriverIdeOptInCommand, and unenrollment through
         * SmartDriverUnenrollmentCommand.
         */
        SET_VEHICLE_SMART_DRIVER_ENROLLMENT
                {
                    @Override
                    protected final ServiceCommand create(final VehicleCommandContext vehicleCommandContext)
                    {
                        return new VehicleDataServiceOptIn(vehicleCommandContext);
                    }
                },
        SMART_DRIVER_IDE_ENROLLMENT
            {
                @Override
                protected final ServiceCommand create(VehicleCommandContext vehicleCommandContext)
                {
                    return new SmartDriverIdeOptInCommand(vehicleCommandContext);
                }
            },
        DELETE_VEHICLE_SMART_DRIVER_ENROLLMENT
                {
                    @Override
                    protected final ServiceCommand create(final VehicleCommandContext vehicleCommandContext)
                    {
                        return new SmartDriverUnenrollmentCommand(vehicleCommandContext);
                    }
                };

        /**
         * Package-private, so only code in this package can call it through VehicleAction.
         * Overrides may widen it to protected, as several constants do.
         */
        abstract ServiceCommand create(final VehicleCommandContext context);
    }

}
