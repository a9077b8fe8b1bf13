/*
 * Fills the injectable members of a VehicleStatusQuickView. The layout-level members are filled
 * first through the parent injector, then the presenter field is set from the presenter provider.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.gm.plugin.vehicle_status.ui.card.VehicleStatusQuickView;

public final class QuickViewMembersInjector
  implements MembersInjector
{

  @Override
  public final void injectMembers(Object obj)
  {
    // The cast runs before the null check. A null passes the cast and is rejected below, while an
    // object of another type throws ClassCastException here.
    VehicleStatusQuickView vehiclestatusquickview = (VehicleStatusQuickView)obj;
    if (vehiclestatusquickview == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else
    {
      // Parent members are filled first, so the view's inherited fields are set before the
      // presenter is attached.
      parentInjector.injectMembers(vehiclestatusquickview);
      vehiclestatusquickview.presenter = presenterProvider.get();
      return;
    }
  }

  private QuickViewMembersInjector(MembersInjector<RelativeLayout> membersinjector, Provider<VehicleStatusQuickViewPresenter> provider)
  {
    assert membersinjector != null;
    parentInjector = membersinjector;
    assert provider != null;
    presenterProvider = provider;
  }

  public static MembersInjector<VehicleStatusQuickView> create(MembersInjector<RelativeLayout> membersinjector, Provider<VehicleStatusQuickViewPresenter> provider)
  {
    return new QuickViewMembersInjector(membersinjector, provider);
  }

  private final MembersInjector<RelativeLayout> parentInjector;
  private final Provider<VehicleStatusQuickViewPresenter> presenterProvider;
}
