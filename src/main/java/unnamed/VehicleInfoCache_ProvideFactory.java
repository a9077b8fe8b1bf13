/*
 * Supplies the DemoModeManager from DemoModeManager.getInstance() on each get(), and throws
 * NullPointerException when that call returns null. Instances come only from create().
 */
package unnamed;

import com.gm.gemini.plugin_common_resources.ui.view.OnStarVehicleScopeHeader;

public final class VehicleInfoCache_ProvideFactory
    implements Factory
{

    private final OnStarVehicleScopeHeader.ScopeHeaderModule module;

    @Override
    public final Object get()
    {
        // Fetched on every call rather than cached, so the factory returns whatever instance
        // getInstance() gives at that moment.
        DemoModeManager demomodemanager = DemoModeManager.getInstance();
        if (demomodemanager == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else
        {
            return demomodemanager;
        }
    }

    private VehicleInfoCache_ProvideFactory(OnStarVehicleScopeHeader.ScopeHeaderModule scopeheadermodule)
    {
        assert scopeheadermodule != null;
        module = scopeheadermodule;
    }

    public static Factory<DemoModeManager> create(OnStarVehicleScopeHeader.ScopeHeaderModule scopeheadermodule)
    {
        return new VehicleInfoCache_ProvideFactory(scopeheadermodule);
    }
}
