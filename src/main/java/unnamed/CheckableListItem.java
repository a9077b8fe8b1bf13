/*
 * A horizontal row that inflates checkable_list_item into itself. It exposes the row's
 * GeminiCheckbox and TextView through small forwarding methods. Every constructor ends in the
 * (Context, char) one, which does all the layout work.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.gemini.plugin_common_resources.ui.view.GeminiCheckbox;

public class CheckableListItem extends LinearLayout
{

    protected GeminiCheckbox checkbox;
    protected TextView listText;

    public CheckableListItem(Context context)
    {
        this(context, (byte)0);
    }

    /**
     * The byte and char parameters are ignored; they only route the chain to the constructor
     * below.
     */
    private CheckableListItem(Context context, byte byte0)
    {
        this(context, '\0');
    }

    public CheckableListItem(Context context, char c)
    {
        // Passes null attributes and style 0, so no XML attributes apply to the row itself.
        super(context, null, 0);
        // 0 is LinearLayout.HORIZONTAL and 16 is Gravity.CENTER_VERTICAL, which places the
        // checkbox and the text side by side, centred vertically.
        setOrientation(0);
        setGravity(16);
        // Inflating with this as the root attaches the layout's children to the row, so the
        // findViewById calls must come after it.
        LayoutInflater.from(context).inflate(R.layout.checkable_list_item, this);
        checkbox = (GeminiCheckbox)findViewById(R.id.checkbox);
        listText = (TextView)findViewById(R.id.list_text);
    }

    /**
     * Takes a string resource id; the String overload below sets literal text.
     */
    public void setText(int i)
    {
        listText.setText(i);
    }

    public void setText(String s)
    {
        listText.setText(s);
    }

    /**
     * Converts the TextView's CharSequence with toString(), so any styling spans are dropped.
     */
    public String getText()
    {
        return listText.getText().toString();
    }

    public void setChecked(boolean flag)
    {
        checkbox.setChecked(flag);
    }

    public void setCheckboxInRadioGroup(boolean flag)
    {
        checkbox.setCheckboxInRadioGroup(flag);
    }

    public void setCheckboxContentDescription(String s)
    {
        checkbox.setContentDescription(s);
    }

    public void setOnCheckedChangedListener(GeminiCheckbox.CheckedChangeListener listener)
    {
        checkbox.setOnCheckedChangeListener(listener);
    }
}
