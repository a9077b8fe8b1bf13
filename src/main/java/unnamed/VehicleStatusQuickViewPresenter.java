/*
 * Drives a quick status card from diagnostics request events and sync listener callbacks. It shows
 * or hides the card and updates the refresh section's label. Every call goes to the view field,
 * which must be set before any event arrives, because nothing here checks it for null.
 */
package unnamed;

public final class VehicleStatusQuickViewPresenter
  implements DiagnosticsSyncListener
{

  public final EventBus eventBus;

  public VehicleStatusQuickViewPresenter(EventBus eventbus, RefreshSectionPresenter refreshsectionpresenter, UpsellFeature upsellfeature,
                                         BoltOrAmperaRule boltoramperarule, OnStarEnabledCondition onstarenabledcondition, BleDataHelper bledatahelper, VehicleDataService vehicledataservice, DiagnosticsSyncController diagnosticssynccontroller)
  {
    eventBus = eventbus;
    refreshSection = refreshsectionpresenter;
    upsellFeature = upsellfeature;
    boltOrAmperaRule = boltoramperarule;
    onStarEnabledCondition = onstarenabledcondition;
    bleDataHelper = bledatahelper;
    vehicleDataService = vehicledataservice;
    diagnosticsSyncController = diagnosticssynccontroller;
  }

  public final void onEventMainThread(DiagnosticsRequest diagnosticsrequest)
  {
    // Events without details are ignored.
    if (diagnosticsrequest.details != null)
    {
      switch (diagnosticsrequest.details.vehicleRequestState)
      {
        // While a request is being sent or is running, the card is shown and the method returns
        // before the hide below.
        case REQUESTING:
        case IN_PROGRESS:
          view.show();
          return;

        // A success updates the refresh label and then falls through to hide, as cancelled and
        // failed requests do. Any other state leaves the view untouched.
        case SUCCEEDED:
          refreshSection.updateLabel();
          break;

        case CANCELLED:
        case FAILED:
          break;

        default:
          return;
      }
      view.hide();
    }
  }

  @Override
  public final void onHotspotChanged(boolean flag)
  {
    // The flag passes straight through as the refresh control's enabled state.
    view.setRefreshEnabled(flag);
  }

  @Override
  public final void onRefreshCompleted()
  {
    refreshSection.updateLabel();
  }

  @Override
  public final void onDataChanged(boolean flag)
  {
    // true shows the card and false hides it.
    if(flag) {
      view.show();
    } else {
      view.hide();
    }
  }

  /**
   * The operations the presenter calls on its view; this class never calls startRefresh or
   * stopRefresh.
   */
  public interface View2
  {

    void show();

    void hide();

    void startRefresh();

    void stopRefresh();

    void setRefreshEnabled(boolean flag);
  }

  public View2 view;
  public final RefreshSectionPresenter refreshSection;
  public final UpsellFeature upsellFeature;
  public final BoltOrAmperaRule boltOrAmperaRule;
  public final OnStarEnabledCondition onStarEnabledCondition;
  public final BleDataHelper bleDataHelper;
  public final VehicleDataService vehicleDataService;
  public final DiagnosticsSyncController diagnosticsSyncController;
}
