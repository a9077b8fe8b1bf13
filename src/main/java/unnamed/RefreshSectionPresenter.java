/*
 * Turns the time of the last completed request into a relative label such as just now or N hours
 * ago on a TextVisibilityController. updateLabel() reads milliseconds from timeSource, turns the
 * gap to the current clock into seconds and walks ascending thresholds. setUpdating(true) shows
 * the updating text instead. The constructor does not set view, so it must be assigned before
 * either method runs.
 */
package unnamed;

public final class RefreshSectionPresenter
{

    private final DateTimeFormatHelper dateFormatter;
    public TextVisibilityController view;
    public LongSource timeSource;

    public RefreshSectionPresenter(DateTimeFormatHelper formatter, CommandTimeSource timeSource)
    {
        dateFormatter = formatter;
        this.timeSource = timeSource;
    }

    public final void setUpdating(boolean flag)
    {
        // false changes nothing; the next updateLabel() call replaces the updating text.
        if (flag)
        {
            view.show();
            view.textView.setText(R.string.global_refresh_section_updating);
        }
    }

    public final void updateLabel()
    {
        long time = timeSource.value();
        // 0 means there is no completion time. 8 is View.GONE, which hides the text without
        // leaving an empty gap.
        if (time == 0L)
        {
            view.textView.setVisibility(8);
            return;
        }
        view.show();
        // seconds since the last completed request
        long l = (System.currentTimeMillis() - time) / 1000L;
        // A future timestamp gives a negative gap and also lands here as just now. Integer
        // division truncates, so 119999 ms counts as 119 s.
        if (l <= 60L)
        {
            view.textView.setText(R.string.global_refresh_section_just_now);
            return;
        }
        if (l <= 120L)
        {
            view.textView.setText(R.string.global_refresh_section_minute_ago);
            return;
        }
        // Gaps of 61 to 120 s read as one minute, so this branch starts at 2. Example: 150 s gives
        // 150/60 = 2 minutes.
        if (l <= 3600L)
        {
            TextVisibilityController textvisibilitycontroller = view;
            int i = (int)(l / 60L);
            textvisibilitycontroller.textView.setText(textvisibilitycontroller.context.getString(R.string.global_refresh_section_minutes_ago, new Object[] {
                Integer.valueOf(i)
            }));
            return;
        }
        if (l <= 7200L)
        {
            view.textView.setText(R.string.global_refresh_section_hour_ago);
            return;
        }
        // Example: 10000 s gives 10000/3600 = 2 hours.
        if (l <= 86400L)
        {
            TextVisibilityController textvisibilitycontroller1 = view;
            int j = (int)(l / 3600L);
            textvisibilitycontroller1.textView.setText(textvisibilitycontroller1.context.getString(R.string.global_refresh_section_hours_ago, new Object[] {
                Integer.valueOf(j)
            }));
            return;
        }
        // Up to two days' worth of seconds reads as yesterday.
        if (l <= 172800L)
        {
            view.textView.setText(R.string.global_refresh_section_yesterday);
            return;
        }
        // 0x93a80 is 604800 seconds, seven days. Example: 259200 s gives 3 days.
        if (l <= 0x93a80L)
        {
            int k = (int)(l / 86400L);
            TextVisibilityController textvisibilitycontroller2 = view;
            textvisibilitycontroller2.textView.setText(textvisibilitycontroller2.context.getString(R.string.global_refresh_section_days_ago, new Object[] {
                Integer.valueOf(k)
            }));
            return;
        }
        // Reached only for gaps above 604800, since an exact 604800 took the branch above; the
        // original millisecond time is then shown as a date.
        if (l >= 0x93a80L)
        {
            fse datevalue = new fse(time);
            TextVisibilityController textvisibilitycontroller3 = view;
            // The date uses DATE_STRING_FORMAT and is inserted into the
            // global_refresh_section_date template.
            String s = dateFormatter.formatWithStyle(datevalue, DateTimeFormatHelper.DateFormatStyle.DATE_STRING_FORMAT);
            textvisibilitycontroller3.textView.setText(textvisibilitycontroller3.context.getString(R.string.global_refresh_section_date, new Object[] {
                s
            }));
            return;
        } else
        {
            return;
        }
    }
}
