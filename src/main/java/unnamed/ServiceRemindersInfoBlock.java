/*
 * A mileage entry card that inflates a vertical layout holding a label, an edit field and a button
 * bar. It exposes the raw mileage text to the fragment and holds the two button label string ids
 * that the fragment and presenter compare clicks and view states against.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.InfoBlock;

public final class ServiceRemindersInfoBlock
  extends InfoBlock
{
  static final int viewRemindersLabelId = ResourceIds.StringIds.service_reminders_button_label_view_reminders;
  /**
   * These ids serve both as button labels and as the values held in the presenter's viewState.
   */
  static final int updateMileageLabelId = ResourceIds.StringIds.service_reminders_button_label_update_mileage;
  private final TextView mileageLabelView;
  final ActionButtonBar buttonBar;
  final EditText mileageEditText;
  
  public ServiceRemindersInfoBlock(Context paramContext)
  {
    super(paramContext);
    setOrientation(1);
    LayoutInflater.from(paramContext).inflate(ResourceIds.LayoutIds.service_reminders_main_info_block, this);
    this.mileageLabelView = ((TextView)findViewById(ResourceIds.ViewIds.mileage_label));
    this.buttonBar = ((ActionButtonBar)findViewById(ResourceIds.ViewIds.buttons));
    this.mileageEditText = ((EditText)findViewById(ResourceIds.ViewIds.mileage_text_view));
  }
  
  public final void setMileageLabel(String paramString)
  {
    // Appends rather than replaces: a label "X" with "mi" becomes "X (mi)", and each further call
    // adds another suffix.
    this.mileageLabelView.setText(this.mileageLabelView.getText() + " (" + paramString + ")");
  }
  
  public final String getMileage()
  {
    // Returns the text exactly as typed, possibly empty, with no trimming or parsing.
    return this.mileageEditText.getText().toString();
  }
  
  public final void setMileage(String paramString)
  {
    this.mileageEditText.setText(paramString);
  }
  
  /**
   * Implemented by the presenter to handle refresh and schedule clicks.
   */
  public static abstract interface ReminderButtonsListener
  {
    public abstract void onRefreshRequested();
    
    public abstract void onScheduleClicked();
  }
}
