/*
 * Shows the service reminder screen, where the user enters the current mileage and sees reminder
 * cards. onCreate injects the fragment, makes it the presenter's view, and sets the presenter's
 * odometer element and distance unit from the vehicle session. onCreateView builds the mileage
 * input card and wires its buttons, and onStart fills in the mileage from the odometer, converting
 * units when they differ, before asking the presenter to fetch. The presenter then calls back into
 * this fragment, which adds the MOT, inspection and drive belt cards into one container. Each card
 * is created once and rebound on every result.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gm.gemini.model.DiagnosticsElementKey;
import com.gm.gemini.model.SystemOfMeasure;
import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gemini.model.UnitSet;
import com.gm.gemini.plugin_common_resources.GeminiHeader;

public final class ServiceRemindersFragment
  extends BaseProgressFragment
  implements ServiceRemindersPresenter.ServiceRemindersView, BackPressHandler
{
  private View rootView;
  BusWrapper navigator;
  private MotReminderView serviceBlock;
  private LinearLayout blockContainer;
  private ServiceRemindersInfoBlock reminderInfoBlock;
  private DriveBeltReminderView distanceBlock;
  private InspectionReminderView mileageBlock;
  ServiceRemindersPresenter presenter;
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Injection must come first; the lines below use the presenter it supplies.
    VehicleServiceDashboardCard.component.inject(this);
    this.presenter.view = this;
    ServiceRemindersPresenter localServiceRemindersPresenter = this.presenter;
    // The odometer element may be null; onStart checks for that before reading it.
    localServiceRemindersPresenter.diagnosticsElement = localServiceRemindersPresenter.vehicleSession.getDiagnosticsElement(DiagnosticsElementKey.ODOMETER);
    UnitSet localUnitSet = localServiceRemindersPresenter.vehicleSession.getUnitSet();
    // With no unit set, the metric standard is used; only its distance unit is kept.
    localServiceRemindersPresenter.unitOfMeasure = (localUnitSet != null ? SystemOfMeasure.getSystemOfMeasureFromUnitSetCode(localUnitSet.getCode())
        : SystemOfMeasure.METRIC_STD).getDistance();
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    this.rootView = paramLayoutInflater.inflate(ResourceIds.LayoutIds.fragment_service_reminders, paramViewGroup, false);
    ((GeminiHeader)this.rootView.findViewById(ResourceIds.ViewIds.header)).setTitle(ResourceIds.StringIds.dashboard_label_title_service_reminder);
    View localView = this.rootView;
    final ServiceRemindersInfoBlock localServiceRemindersInfoBlock = new ServiceRemindersInfoBlock(getActivity());
    this.reminderInfoBlock = localServiceRemindersInfoBlock;
    final ServiceRemindersPresenter localServiceRemindersPresenter = this.presenter;
    // The button is registered with the presenter's current viewState label id, which starts as
    // the view reminders label id.
    int i = localServiceRemindersPresenter.viewState;
    localServiceRemindersInfoBlock.buttonBar.addActionButtons(new InfoBlockButtonClickListener()
    {
      @Override
      public final void infoBlockButtonClicked(int paramAnonymousInt)
      {
        // Either label id triggers a refresh, so the click still works after showReminderButtons
        // relabels the bar.
        if ((paramAnonymousInt == ServiceRemindersInfoBlock.viewRemindersLabelId) || (paramAnonymousInt == ServiceRemindersInfoBlock.updateMileageLabelId)) {
          localServiceRemindersPresenter.onRefreshRequested();
        }
      }
    }, new int[] { i });
    localServiceRemindersInfoBlock.mileageEditText.addTextChangedListener(new TextWatcher()
    {
      @Override
      public final void afterTextChanged(Editable paramAnonymousEditable) {}
      
      @Override
      public final void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
      
      @Override
      public final void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
      {
        // Any text enables the buttons and empty text disables them; deleting the last digit
        // disables them again. The watcher also fires when setMileageValue sets the text in
        // onStart.
        if (!paramAnonymousCharSequence.toString().isEmpty())
        {
          localServiceRemindersInfoBlock.buttonBar.enableAllButtons();
          return;
        }
        localServiceRemindersInfoBlock.buttonBar.disableAllButtons();
      }
    });
    this.blockContainer = ((LinearLayout)localView.findViewById(ResourceIds.ViewIds.reminderInfoBlockLayout));
    this.blockContainer.addView(this.reminderInfoBlock, createBlockLayoutParams());
    ServiceRemindersPresenter labelPresenter = this.presenter;
    // setMileageLabel appends the unit in parentheses to the label's current text; a new info
    // block is built on each onCreateView, so the unit is appended once per block.
    if (labelPresenter.unitOfMeasure == UnitOfMeasure.KILOMETERS)
    {
      labelPresenter.view.setMileageLabel(labelPresenter.resources.getString(ResourceIds.StringIds.global_unit_kilometer));
      return this.rootView;
    }
    labelPresenter.view.setMileageLabel(labelPresenter.resources.getString(ResourceIds.StringIds.global_unit_miles));
    return this.rootView;
  }
  
  @Override
  public final void onStart()
  {
    super.onStart();
    ServiceRemindersPresenter localServiceRemindersPresenter = this.presenter;
    try
    {
      // The text is filled in only when the presenter holds no mileage text and the odometer
      // element exists with a non-empty value, so text the user typed earlier is kept.
      if ((StringUtils2.isEmpty(localServiceRemindersPresenter.mileageText)) && (localServiceRemindersPresenter.diagnosticsElement != null) && (!StringUtils2.isEmpty(localServiceRemindersPresenter.diagnosticsElement.getValue())))
      {
        long l;
        // When the odometer unit matches the display unit the value is used directly. Otherwise it
        // is converted: for example, an odometer reading of 100 km shown in miles becomes 62.
        if (UnitOfMeasure.valueFromUnitString(localServiceRemindersPresenter.diagnosticsElement.getUnit()) == localServiceRemindersPresenter.unitOfMeasure)
        {
          l = Double.valueOf(localServiceRemindersPresenter.getMileageValue()).longValue();
        }
        else
        {
          switch (localServiceRemindersPresenter.unitOfMeasure)
          {
          case MILES: 
            l = ServiceRemindersPresenter.kilometersToMiles(localServiceRemindersPresenter.getMileageValue());
            break;
          case KILOMETERS: 
            l = ServiceRemindersPresenter.milesToKilometers(localServiceRemindersPresenter.getMileageValue());
            break;
          // Any display unit other than miles or kilometers yields 0.
          default: 
            l = 0L;
            break;
          }
        }
        localServiceRemindersPresenter.mileageText = String.valueOf(l);
      }
    }
    catch (NumberFormatException localNumberFormatException) {}
    // an unparsable odometer value leaves the mileage text unchanged
    localServiceRemindersPresenter.view.setMileageValue(localServiceRemindersPresenter.mileageText);
    // fetchReminders reads the mileage back from the view, so the text must be set first; with
    // empty text it sends no request.
    localServiceRemindersPresenter.fetchReminders();
    // Reminders already held are shown again at once; getReminders first converts their distances
    // to miles when needed.
    if (localServiceRemindersPresenter.getReminders() != null) {
      localServiceRemindersPresenter.showReminderData();
    }
  }
  
  @Override
  public final void hideProgress()
  {
    // Delegates to the base fragment's progress hiding.
    hideProgress2();
  }
  
  @Override
  public final void showNoConnection()
  {
    // The listener does nothing, so dismissing the error simply leaves the screen as it was.
    showError(Dialogs.noOpListener);
  }
  
  @Override
  public final void removeBlocks()
  {
    // The cards stay referenced in their fields, so later results can add and rebind the same
    // views.
    this.blockContainer.removeView(this.serviceBlock);
    this.blockContainer.removeView(this.mileageBlock);
    this.blockContainer.removeView(this.distanceBlock);
  }
  
  @Override
  public final String getMileage()
  {
    return this.reminderInfoBlock.getMileage();
  }
  
  @Override
  public final void setMileageValue(String paramString)
  {
    this.reminderInfoBlock.setMileage(paramString);
  }
  
  @Override
  public final void hideKeyboard()
  {
    ViewHelper.hideKeyboard(this.rootView);
  }
  
  @Override
  public final void showServiceError()
  {
    // The OK button goes back through the activity's navigator; the activity must implement
    // NavigatorProvider or the cast throws ClassCastException.
    DialogButton localDialogButton = new DialogButton(getString(ResourceIds.StringIds.global_dialog_ok), new DialogInterface.OnClickListener()
    {
      @Override
      public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        ((NavigatorProvider)ServiceRemindersFragment.this.getActivity()).getNavigator().handleBackPressed();
      }
    });
    Dialogs.createDialogWithNeutral(getActivity(), getString(ResourceIds.StringIds.global_dialog_mos_service_error), localDialogButton).show();
  }
  
  @Override
  public final void showReminders(ReminderData paramReminderData)
  {
    // The card is created on the first result and kept; binding the schedule button only at
    // creation keeps a second button from being added on later results.
    if (this.serviceBlock == null)
    {
      this.serviceBlock = new MotReminderView(getActivity());
      bindScheduleButton(this.serviceBlock);
    }
    addBlock(this.serviceBlock);
    // The MOT card is bound with no unit of measure.
    this.serviceBlock.bindData(null, paramReminderData);
  }
  
  @Override
  public final void showMileageBlock(UnitOfMeasure paramUnitOfMeasure, ReminderData paramReminderData)
  {
    if (this.mileageBlock == null)
    {
      this.mileageBlock = new InspectionReminderView(getActivity());
      bindScheduleButton(this.mileageBlock);
    }
    addBlock(this.mileageBlock);
    this.mileageBlock.bindData(paramUnitOfMeasure, paramReminderData);
  }
  
  @Override
  public final void setMileageLabel(String paramString)
  {
    this.reminderInfoBlock.setMileageLabel(paramString);
  }
  
  @Override
  public final void showDistanceBlock(UnitOfMeasure paramUnitOfMeasure, ReminderData paramReminderData)
  {
    if (this.distanceBlock == null)
    {
      this.distanceBlock = new DriveBeltReminderView(getActivity());
      bindScheduleButton(this.distanceBlock);
    }
    addBlock(this.distanceBlock);
    this.distanceBlock.bindData(paramUnitOfMeasure, paramReminderData);
  }
  
  private void addBlock(ServiceReminderInfoBlock paramServiceReminderInfoBlock)
  {
    // A view that already has a parent cannot be added again (addView throws
    // IllegalStateException), so the card is detached first. Re-adding puts it at the end, so
    // cards appear in the order the presenter shows them.
    if (paramServiceReminderInfoBlock.getParent() != null) {
      ((ViewGroup)paramServiceReminderInfoBlock.getParent()).removeView(paramServiceReminderInfoBlock);
    }
    this.blockContainer.addView(paramServiceReminderInfoBlock, createBlockLayoutParams());
  }
  
  @Override
  public final void showReminderButtons()
  {
    ServiceRemindersInfoBlock localServiceRemindersInfoBlock = this.reminderInfoBlock;
    // Sets the bar's labels from the view reminders and update mileage string ids.
    localServiceRemindersInfoBlock.buttonBar.setButtonLabel(localServiceRemindersInfoBlock.getResources().getString(ServiceRemindersInfoBlock.viewRemindersLabelId), localServiceRemindersInfoBlock.getResources().getString(ServiceRemindersInfoBlock.updateMileageLabelId));
  }
  
  private void bindScheduleButton(ServiceReminderInfoBlock paramServiceReminderInfoBlock)
  {
    final ServiceRemindersPresenter localServiceRemindersPresenter = this.presenter;
    // The schedule string id doubles as the button id, and clicks are matched against it.
    final int i = ResourceIds.StringIds.global_button_schedule_service;
    paramServiceReminderInfoBlock.buttons.addActionButtons(new InfoBlockButtonClickListener()
    {
      @Override
      public final void infoBlockButtonClicked(int paramAnonymousInt)
      {
        if (paramAnonymousInt == i) {
          localServiceRemindersPresenter.onScheduleClicked();
        }
      }
    }, new int[] { i });
  }
  
  @Override
  public final void navigateToSchedule()
  {
    this.navigator.openScheduleService();
  }
  
  private LinearLayout.LayoutParams createBlockLayoutParams()
  {
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: each card spans the width, its height fits its
    // content, and a bottom margin separates it from the next card.
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-1, -2);
    localLayoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(ResourceIds.DimenIds.info_block_margin));
    return localLayoutParams;
  }
  
  @Override
  public final boolean onBackPressed()
  {
    // Clearing the text lets the next onStart fill in the odometer value again; returning false
    // leaves the back press unclaimed by this handler.
    this.presenter.mileageText = "";
    return false;
  }
}
