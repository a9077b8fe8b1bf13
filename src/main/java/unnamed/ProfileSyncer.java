/*
 * Refreshes the signed-in account's details from the remote profile service. syncProfile reads the
 * account, the preference flag and the locale on the calling thread, then requests an access token
 * on the executor. With the token it fetches the profile, stores the mapped details on the account
 * and posts ProfileSynced. A failure or cancel at either the token or the profile step posts
 * ProfileSyncFailed instead.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gmoc.profile.client.model.ReadProfile;

import java.util.Locale;

public final class ProfileSyncer {

    final VehicleDataService accountManager;
    private final LocaleResolver2 localeProvider;
    final AuthManager vehicleService;
    final EventBus eventBus;
    final ProfileMapper profileMapper;
    final ProfileServiceProvider profileService;
    private final TaskRunner executor;
    private final OnStarEnabledCondition preferences;

    public ProfileSyncer(VehicleDataService accountManager, LocaleResolver2 localeProvider, AuthManager vehicleService, EventBus eventBus, ProfileMapper profileMapper, ProfileServiceProvider profileService, TaskRunner executor, OnStarEnabledCondition preferences) {
        this.accountManager = accountManager;
        this.localeProvider = localeProvider;
        this.vehicleService = vehicleService;
        this.eventBus = eventBus;
        this.profileMapper = profileMapper;
        this.profileService = profileService;
        this.executor = executor;
        this.preferences = preferences;
    }

    public final void syncProfile() {
        Account account = accountManager.getAccount();
        // Read once here, so a change after syncProfile is called does not affect this sync.
        boolean preferenceEnabled = preferences.isSatisfied();
        // Resolved before the token request and captured by the listener, so the profile service
        // uses the locale from the moment the sync started.
        final Locale locale = localeProvider.resolveLocale();

        ResultListener listener = new ResultListener() {
            @Override
            public void onSuccess(String accessToken) {
                ProfileService service = profileService.createProfileService(accessToken, locale);
                String remoteUserId = account.getRemoteUserId();

                service.fetchProfile(remoteUserId, new ProfileCallback() {
                    @Override
                    public void onProfile(ReadProfile profile) {
                        ProfileMapper.GlobalCustomerIdDetails details;
                        // When the preference condition holds, the stored details omit the address
                        // country code. Otherwise mapCountryCode adds it.
                        if (preferenceEnabled) {
                            AccountResponse response = ProfileMapper.mapProfile(profile);
                            details = new ProfileMapper.GlobalCustomerIdDetails(response, profile.gcin);
                        } else {
                            AccountResponse response = ProfileMapper.mapProfile(profile);
                            ProfileMapper.mapCountryCode(profile, response);
                            details = new ProfileMapper.GlobalCustomerIdDetails(response, profile.gcin);
                        }
                        // The details are set and updateAccount is called before the event goes
                        // out.
                        account.setAccountDetails(details);
                        accountManager.updateAccount(account);
                        // The posted event carries its own freshly mapped response, which always
                        // includes the country code whichever branch was taken above.
                        AccountResponse response = ProfileMapper.mapProfile(profile);
                        ProfileMapper.mapCountryCode(profile, response);
                        eventBus.post(new VehicleSelectionEvents.ProfileSynced(response));
                    }

                    @Override
                    public void onError() {
                        eventBus.post(new VehicleSelectionEvents.ProfileSyncFailed());
                    }
                });
            }

            @Override
            public void onError() {
                eventBus.post(new VehicleSelectionEvents.ProfileSyncFailed());
            }

            @Override
            public void onCancel() {
                eventBus.post(new VehicleSelectionEvents.ProfileSyncFailed());
            }
        };

        // Only the token request runs on the executor. The listener and profile callbacks run
        // wherever the auth and profile services invoke them.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                vehicleService.requestAccessTokenFor(account.getAccountKey(), listener, false);
            }
        });
    }
}
