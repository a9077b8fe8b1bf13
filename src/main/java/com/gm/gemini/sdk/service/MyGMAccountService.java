/*
 * Turns each start intent into one account command and hands it to the application's executor. The
 * intent's action string picks an AccountAction constant, and that constant's create builds the
 * command around an AccountRequestContext wrapping the same intent. The command gets its inputs
 * through the context, which reads extras keyed by AccountExtraKey names and takes its APIs,
 * repository, auth store and event bus from the application. The context is an inner class, so it
 * reaches the application through this service instance.
 */
package com.gm.gemini.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.gm.gemini.model.AccountKey;

import java.io.Serializable;
import java.util.Locale;

import unnamed.AccountApi;
import unnamed.AccountApiFactory;
import unnamed.AccountCommandContext;
import unnamed.AccountRepository;
import unnamed.AuthManager;
import unnamed.ComponentGraph;
import unnamed.DashboardComponent;
import unnamed.DemoAccountApi;
import unnamed.DemoModeManager;
import unnamed.EventBus;
import unnamed.GetAccountCommand;
import unnamed.GetNotificationPreferencesCommand;
import unnamed.GetSubscribersCommand;
import unnamed.GetVehiclesCommand;
import unnamed.ServiceCommand;
import unnamed.SetNotificationPreferencesCommand;
import unnamed.UpdateAccountCommand;

public class MyGMAccountService extends Service
{
    /**
     * Returns 1, which is Service.START_STICKY, once a non-null intent is dispatched. After the
     * system kills and restarts a sticky service it may call here with a null intent, and the else
     * branch passes that to the default handler.
     */
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        final int result;

        if (intent != null)
        {
            // The action string must equal a constant name exactly. For any other string, valueOf
            // throws IllegalArgumentException, and that exception leaves this method.
            final AccountAction accountAction = AccountAction.valueOf(intent.getAction());

            final AccountRequestContext accountRequestContext = new AccountRequestContext(intent);

            // create only constructs the command. Inputs such as the account key are read later
            // through the context, whose getters throw IllegalArgumentException when a required
            // extra is missing.
            final ServiceCommand accountCommand = accountAction.create(accountRequestContext);

            ((DashboardComponent) getApplication()).getHotspotProvider().execute(accountCommand);

            result = 1;
        }
        else
        {
            result = super.onStartCommand(null, flags, startId);
        }

        return result;
    }

    /**
     * Returning null means binding yields no interface, so clients reach this service only through
     * start intents.
     */
    @Override
    public IBinder onBind(final Intent intent)
    {
        return null;
    }

    /**
     * Maps each action string to the command it starts. A new account action needs a constant here
     * whose name matches the action string the caller sets on the intent.
     */
    public enum AccountAction
    {
        GET_SUBSCRIBERS
                {
                    @Override
                    protected final ServiceCommand create(final AccountRequestContext accountRequestContext)
                    {
                        return new GetSubscribersCommand(accountRequestContext);
                    }
                },
        GET_ACCOUNT
                {
                    @Override
                    protected final ServiceCommand create(final AccountRequestContext accountRequestContext)
                    {
                        return new GetAccountCommand(accountRequestContext);
                    }
                },
        GET_VEHICLES
                {
                    @Override
                    protected final ServiceCommand create(final AccountRequestContext accountRequestContext)
                    {
                        return new GetVehiclesCommand(accountRequestContext);
                    }
                },
        GET_NOTIFICATION_PREFERENCES
                {
                    @Override
                    protected final ServiceCommand create(final AccountRequestContext accountRequestContext)
                    {
                        return new GetNotificationPreferencesCommand(
                                accountRequestContext);
                    }
                },
        SET_NOTIFICATION_PREFERENCES
                {
                    @Override
                    protected final ServiceCommand create(final AccountRequestContext accountRequestContext)
                    {
                        return new SetNotificationPreferencesCommand(
                                accountRequestContext);
                    }
                },
        UPDATE_ACCOUNT
                {
                    @Override
                    protected final ServiceCommand create(final AccountRequestContext accountRequestContext)
                    {
                        return new UpdateAccountCommand(accountRequestContext);
                    }
                };

        /**
         * Each constant builds a new command on every call, so no command object is shared between
         * requests.
         */
        protected abstract ServiceCommand create(final AccountRequestContext contextHolder);
    }

    /**
     * Keys are looked up by name(), so each extra must be put under the constant's exact name; for
     * example, ACCOUNT_KEY is read from the extra named "ACCOUNT_KEY".
     */
    public enum AccountExtraKey
    {
        ACCOUNT_KEY,
        ACTION,
        SUBSCRIBER_TYPE,
        COUNTRY_CODE,
        NOTIFICATION_PREFERENCES,
        ACCOUNT_ID,
        UPDATE_ACCOUNT
    }


    public final class AccountRequestContext implements AccountCommandContext
    {
        private final Intent intent;

        AccountRequestContext(final Intent intent)
        {
            this.intent = intent;
        }

        /**
         * A missing, empty or non-string value all throw IllegalArgumentException, so a returned
         * string always has at least one character.
         */
        @Override
        public final String getString(final AccountExtraKey str)
        {
            final String name = str.name();

            final String string = this.intent.getExtras().getString(name);

            if (string == null || string.isEmpty())
            {
                throw new IllegalArgumentException(
                        "Intent must contain String extra for " + name);
            }

            return string;
        }

        /**
         * Unlike getString, there is no emptiness rule. The call throws only when the lookup gives
         * null, which happens when the key is absent, holds null or holds a non-Serializable
         * value.
         */
        @Override
        public final Serializable getSerializable(final AccountExtraKey key)
        {
            final String name = key.name();

            final Serializable serializable = this.intent.getExtras().getSerializable(name);

            if (serializable == null)
            {
                throw new IllegalArgumentException(
                        "Intent must contain serializable extra for " + name);
            }

            return serializable;
        }

        /**
         * The string argument goes to the factory unchanged. The language comes from the default
         * locale on every call, so an API created after a locale change uses the new language.
         */
        @Override
        public final AccountApi createApi(final String str)
        {
            // Demo mode asks no server.
            if (DemoModeManager.getInstance().isDemoModePersisted()) {
                return new DemoAccountApi();
            }
            // Outside demo mode, each call builds a new API object with a new client from the
            // session's service cache utility.
            final DashboardComponent application = (DashboardComponent) getApplication();

            return new AccountApiFactory()
                    .create(application.getApiBaseUrl(),
                            str,
                            Locale
                                    .getDefault()
                                    .getLanguage(),
                            ((ComponentGraph) getApplication()).sessionBus().getServiceCacheUtil().createClient());
        }

        /**
         * These getters return objects the application holds, under names that differ from the
         * interface: getAccountRepository gives getVehicleService(), getAuthManager gives
         * getAccountStore() and getEventBus gives getLocationProvider().
         */
        @Override
        public final AccountRepository getAccountRepository()
        {
            return ((DashboardComponent) getApplication()).getVehicleService();
        }

        @Override
        public final AuthManager getAuthManager()
        {
            return ((DashboardComponent) getApplication()).getAccountStore();
        }

        /**
         * A missing ACCOUNT_KEY extra throws IllegalArgumentException in getSerializable. An extra
         * of another Serializable type throws ClassCastException at this cast.
         */
        @Override
        public final AccountKey getAccountKey()
        {
            return (AccountKey) getSerializable(AccountExtraKey.ACCOUNT_KEY);
        }

        @Override
        public final EventBus getEventBus()
        {
            return ((DashboardComponent) getApplication()).getLocationProvider();
        }
    }
}
