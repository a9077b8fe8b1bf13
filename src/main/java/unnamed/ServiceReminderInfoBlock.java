/*
 * A reminder card that inflates a layout holding a two-line header, an action button bar and a
 * table of overdue, due-date and mileage rows, each row pairing a label with a value. bindData
 * sets the three labels from string resources and lets the subclass fill, show or hide each row
 * through the abstract row setters. It then shades only the rows left visible, in alternating
 * colors. The constructor calls setupButtons last; that call runs before any field initializers of
 * a subclass, so subclass state set in those initializers is not yet available to it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.gm.gemini.model.UnitOfMeasure;
import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

import java.util.ArrayList;

public abstract class ServiceReminderInfoBlock
  extends InfoBlock
  implements ReminderPresenterBase.ReminderRowsView
{
  /**
   * Package-visible so the fragment can add its schedule button to the bar.
   */
  ActionButtonBar buttons;
  protected InfoBlockTwoLineHeader header;
  protected TextView mileageLabel;
  protected TableRow mileageRow;
  protected TextView mileageValue;
  protected TextView overDueDateLabel;
  protected TableRow overdueRow;
  protected TextView overDueDateValue;
  private TableLayout rowsTable;
  protected TextView dueDateLabel;
  protected TableRow dueDateRow;
  protected TextView dueDateValue;
  
  public ServiceReminderInfoBlock(Context paramContext)
  {
    super(paramContext);
    // 1 is LinearLayout.VERTICAL, so the header, table and buttons stack top to bottom.
    setOrientation(1);
    // Inflates into this view as parent, so the findViewById lookups below search the inflated
    // children.
    LayoutInflater.from(paramContext).inflate(ResourceIds.LayoutIds.service_reminder_info_block, this);
    this.rowsTable = ((TableLayout)findViewById(ResourceIds.ViewIds.remindersTableLayout));
    this.header = ((InfoBlockTwoLineHeader)findViewById(ResourceIds.ViewIds.info_block_header));
    this.buttons = ((ActionButtonBar)findViewById(ResourceIds.ViewIds.buttons));
    this.overDueDateLabel = ((TextView)findViewById(ResourceIds.ViewIds.overDueDate));
    this.overDueDateValue = ((TextView)findViewById(ResourceIds.ViewIds.overDueDateValue));
    this.dueDateLabel = ((TextView)findViewById(ResourceIds.ViewIds.dueDate));
    this.dueDateValue = ((TextView)findViewById(ResourceIds.ViewIds.dueDateValue));
    this.mileageLabel = ((TextView)findViewById(ResourceIds.ViewIds.mileage));
    this.mileageValue = ((TextView)findViewById(ResourceIds.ViewIds.mileageValue));
    this.mileageRow = ((TableRow)findViewById(ResourceIds.ViewIds.mileageRow));
    this.dueDateRow = ((TableRow)findViewById(ResourceIds.ViewIds.dueDateRow));
    this.overdueRow = ((TableRow)findViewById(ResourceIds.ViewIds.overdueRow));
    // 8 is View.GONE, so the header shows no icon and takes no space for one.
    this.header.setIconVisiblity(8);
    this.header.setHeaderTopSingleLine(true);
    this.header.setHeaderTopText(getResources().getString(ResourceIds.StringIds.service_reminders_label_title_service));
    // Must come after buttons is looked up, since subclasses add their buttons to that bar.
    setupButtons();
  }
  
  final void bindData(UnitOfMeasure paramUnitOfMeasure, ReminderData paramReminderData)
  {
    this.overDueDateLabel.setText(getResources().getString(ResourceIds.StringIds.service_reminders_label_overdue_date));
    this.dueDateLabel.setText(getResources().getString(ResourceIds.StringIds.service_reminders_label_next_date));
    this.mileageLabel.setText(getResources().getString(ResourceIds.StringIds.service_reminders_label_mileage));
    // The row setters run before the shading pass, because shading depends on which rows they left
    // visible.
    setOverDueRow(paramReminderData);
    setDueDateRow(paramReminderData);
    setMileageRow(paramUnitOfMeasure, paramReminderData);
    setAlternateRowColor(getVisibleRows());
  }
  
  /**
   * Shading follows position among visible rows, not position in the table. With the overdue row
   * hidden, the due-date row is index 0 and gets -1 (opaque white), and the mileage row is index 1
   * and gets the gray color.
   */
  private void setAlternateRowColor(ArrayList<TableRow> paramArrayList)
  {
    for (int i = 0; i < paramArrayList.size(); i++)
    {
      TableRow localTableRow = paramArrayList.get(i);
      if (i % 2 == 0) {
        setRowBackground(localTableRow, -1);
      } else {
        setRowBackground(localTableRow, getResources().getColor(ResourceIds.ColorIds.gray_ef));
      }
    }
  }
  
  /**
   * Colors each cell of the row rather than the row itself; the counter runs from 1 to the child
   * count and addresses child i - 1.
   */
  private static void setRowBackground(TableRow paramTableRow, int paramInt)
  {
    int i = 1;
    while (i <= paramTableRow.getChildCount())
    {
      paramTableRow.getChildAt(i - 1).setBackgroundColor(paramInt);
      i += 1;
    }
  }
  
  private ArrayList<TableRow> getVisibleRows()
  {
    ArrayList<TableRow> localArrayList = new ArrayList<>();
    // Every child of the table is cast to TableRow, so the table layout must hold only rows; any
    // other child throws ClassCastException.
    for (int i = 0; i < this.rowsTable.getChildCount(); i++)
    {
      TableRow localTableRow = (TableRow)this.rowsTable.getChildAt(i);
      // 0 is View.VISIBLE; rows that are INVISIBLE or GONE are left out and so do not shift the
      // alternating colors.
      if (localTableRow.getVisibility() == 0) {
        localArrayList.add(localTableRow);
      }
    }
    return localArrayList;
  }
  
  @Override
  public final void showOverdueRow()
  {
    // 0 is View.VISIBLE; the hide methods use 8 (View.GONE), so a hidden row also gives up its
    // space.
    this.overdueRow.setVisibility(0);
  }
  
  @Override
  public final void hideOverdueRow()
  {
    this.overdueRow.setVisibility(8);
  }
  
  @Override
  public final void showDueDateRow()
  {
    this.dueDateRow.setVisibility(0);
  }
  
  @Override
  public final void hideDueDateRow()
  {
    this.dueDateRow.setVisibility(8);
  }
  
  @Override
  public final void showMileageRow()
  {
    this.mileageRow.setVisibility(0);
  }
  
  @Override
  public final void hideMileageRow()
  {
    this.mileageRow.setVisibility(8);
  }
  
  abstract void setupButtons();
  
  abstract void setMileageRow(UnitOfMeasure paramUnitOfMeasure, ReminderData paramReminderData);
  
  abstract void setDueDateRow(ReminderData paramReminderData);
  
  abstract void setOverDueRow(ReminderData paramReminderData);
}
