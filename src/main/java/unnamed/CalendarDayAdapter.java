/*
 * Renders each CalendarDay as a TextView cell that shows its day of month, styled by the day's
 * grayed-out, emphasized and selection flags. The selection is the inclusive position range from
 * selectionStart to selectionEnd, which CalendarView writes. Cells inside it turn bold and get a
 * rectangle in the theme's brandAccent color, with rounded corners that follow the cell's weekday
 * column. Each cell also carries its validity and current-month flags as view tags, which
 * CalendarView's click handler reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Calendar;

public final class CalendarDayAdapter extends ArrayAdapter<CalendarDay> {
    private final Context context;
    private LayoutInflater inflater;

    /**
     * Values are x/y radius pairs for top-left, top-right, bottom-right and bottom-left, the order
     * GradientDrawable.setCornerRadii expects; this set rounds only the right side.
     */
    private static final float[] rightCornerRadii = {0.0f, 0.0f, 10.0f, 10.0f, 10.0f, 10.0f, 0.0f, 0.0f};

    private static final float[] leftCornerRadii = {10.0f, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 10.0f, 10.0f};

    private static final float[] squareCornerRadii = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    private static final float[] roundCornerRadii = {10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f};

    /**
     * With both ends at -1, as CalendarView.setCalendar sets them, no position passes the range
     * test, so nothing is highlighted.
     */
    int selectionStart;

    int selectionEnd;

    public CalendarDayAdapter(Context context2) {
        super(context2, R.layout.calendar_view_item);
        this.inflater = LayoutInflater.from(context2);
        this.context = context2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CalendarDay day = getItem(position);
        Calendar calendar = day.date;
        // Field 5 is Calendar.DAY_OF_MONTH, so a date on the 9th shows "9".
        int dayNumber = calendar.get(5);
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.calendar_view_item, parent, false);
        }
        TextView dayNumberTextView = (TextView) convertView;
        // A recycled cell may still be bold or highlighted from an earlier day, so the typeface
        // and background are reset before this day's flags are applied.
        dayNumberTextView.setTypeface(null, 0);
        convertView.setBackgroundColor(ResourceCompat.getColor(this.context, R.color.white));
        if (day.grayedOut) {
            ((TextView) convertView).setTextColor(ResourceCompat.getColor(this.context, R.color.gray_97_opaque));
        } else {
            ((TextView) convertView).setTextAppearance(this.context, R.style.PrimaryButtonText);
        }
        convertView.setTag(R.id.is_date_valid_and_clickable, Boolean.valueOf(day.validAndClickable));
        convertView.setTag(R.id.is_current_month_date, Boolean.valueOf(day.currentMonth));
        if (day.emphasized) {
            ((TextView) convertView).setTypeface(null, 1);
        }
        // Positions are compared inclusively, so a range of 3 to 9 highlights seven cells.
        if (position >= this.selectionStart && position <= this.selectionEnd) {
            dayNumberTextView.setTypeface(null, 1);
            if (day.emphasized) {
                dayNumberTextView.setTextColor(ResourceCompat.getColor(this.context, R.color.gray_bd));
            } else {
                dayNumberTextView.setTextColor(ResourceCompat.getColor(this.context, R.color.white));
            }
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(0);
            // a selection of a single cell is rounded on all sides
            switch (this.selectionStart == this.selectionEnd ? 99 : calendar.get(7)) {
                // Field 7 is Calendar.DAY_OF_WEEK. Value 1 is Sunday, the grid's first column, and
                // 7 is Saturday, the last. A range spanning several weeks is therefore rounded at
                // the ends of every row and square in between.
                case 1:
                    shape.setCornerRadii(leftCornerRadii);
                    break;
                case 7:
                    shape.setCornerRadii(rightCornerRadii);
                    break;
                case 99:
                    shape.setCornerRadii(roundCornerRadii);
                    break;
                default:
                    shape.setCornerRadii(squareCornerRadii);
                    break;
            }
            // The theme's brandAccent attribute gives the fill, falling back to faded_blue when
            // the theme lacks it; the TypedArray is recycled once it has been read.
            TypedArray ta = this.context.obtainStyledAttributes(new int[]{R.attr.brandAccent});
            shape.setColor(ta.getColor(0, ResourceCompat.getColor(this.context, R.color.faded_blue)));
            ta.recycle();
            convertView.setBackground(shape);
        }
        dayNumberTextView.setText(String.valueOf(dayNumber));
        return convertView;
    }
}
