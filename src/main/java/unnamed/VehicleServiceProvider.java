package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gmoc.vehicle.client.GmOcVehicleService;

import java.util.Locale;

public final class VehicleServiceProvider extends BaseRestServiceProvider {
    private final VehicleDataService accountManager;

    public VehicleServiceProvider(OcSdkConfig endpointConfig, ServiceSdkConfig serviceConfig, RegionEntitlement regionEntitlement, VehicleDataService accountManager) {
        super(endpointConfig, serviceConfig, regionEntitlement);
        this.accountManager = accountManager;
    }

    /**
     * A new service is created on every call for the given token and locale (in demo mode, the
     * demo vehicles). With no account, the remote user id is the empty string rather than null.
     */
    public final VehicleDataSource createVehicleDataSource(String accessToken, Locale locale) {
        if (DemoModeManager.getInstance().isDemoModePersisted()) {
            return new DemoVehicleDataSource();
        }
        GmOcVehicleService service = createRestAdapter(accessToken, locale).create(GmOcVehicleService.class);
        Account account = accountManager.getAccount();
        String remoteUserId = account != null ? account.getRemoteUserId() : "";
        return new VehicleDataSourceImpl(service, remoteUserId);
    }
}
