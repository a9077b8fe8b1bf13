/*
 * Holds the formatting helpers and view contracts shared by reminder presenters. Dates become
 * day.month.year text, and distances become locale-formatted numbers followed by a kilometer or
 * mile unit string taken from the ResourceUtil given at construction. Subclasses decide, through
 * three abstract checks, whether a reminder carries overdue, due-date or mileage data.
 * ReminderView adds text setters to the row show/hide calls of ReminderRowsView.
 */
package unnamed;

import com.gm.gemini.model.UnitOfMeasure;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ReminderPresenterBase
{
  private final ResourceUtil resources;
  
  public ReminderPresenterBase(ResourceUtil paramResourceUtil)
  {
    this.resources = paramResourceUtil;
  }
  
  /**
   * A null date yields an empty string instead of throwing, so callers can pass optional dates
   * straight through.
   */
  static String formatDate(Date paramDate)
  {
    if (paramDate != null) {
      // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe; the
      // pattern gives two-digit day and month and a four-digit year.
      return new SimpleDateFormat("dd.MM.yyyy").format(paramDate);
    }
    return "";
  }
  
  final String formatDistance(UnitOfMeasure paramUnitOfMeasure, long paramLong)
  {
    // Uses the default locale's number format, so 12345 may come out as "12,345"; the unit string
    // is appended with no separator added here, and any unit other than KILOMETERS gets the miles
    // string.
    String str = DecimalFormat.getInstance().format(paramLong);
    return new StringBuilder().append(str)
        .append(paramUnitOfMeasure == UnitOfMeasure.KILOMETERS ? this.resources.getString(ResourceIds.StringIds.global_unit_kilometer)
        : this.resources.getString(ResourceIds.StringIds.global_unit_miles)).toString();
  }
  
  abstract boolean hasOverdueData(ReminderData paramReminderData);
  
  abstract boolean hasDueDateData(ReminderData paramReminderData);
  
  abstract boolean hasMileageData(ReminderData paramReminderData);
  
  public static abstract interface ReminderView
    extends ReminderRowsView
  {
    public abstract void setDueDateText(String paramString);
    
    public abstract void setMileageText(String paramString);
    
    public abstract void setOverDueText(String paramString);
  }
  
  static abstract interface ReminderRowsView
  {
    public abstract void showOverdueRow();
    
    public abstract void hideOverdueRow();
    
    public abstract void showDueDateRow();
    
    public abstract void hideDueDateRow();
    
    public abstract void showMileageRow();
    
    public abstract void hideMileageRow();
  }
}
