/*
 * Builds one list row for a ConnectorItem. It inflates a layout into itself, fills three text
 * views from the item's texts, and shows or hides the icon. It also sets a spoken description
 * built from the same three texts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ConnectorItemView extends InfoBlockHeaderLayout {

    public final ConnectorItem item;

    public ConnectorItemView(Context context, ConnectorItem item) {
        super(context, null, 0);
        this.item = item;
        LayoutInflater.from(this.getContext()).inflate(R.layout.available_connection_item, this);
        // iconView is a field inherited from InfoBlockHeaderLayout. It is looked up right after
        // inflation, before setConnectorItemContent sets the icon.
        iconView = (ImageView) findViewById(R.id.item_icon);

        // Joins the three texts with single spaces. A null text appears as the word null, since
        // Java string concatenation renders null that way.
        String description = item.topText + " " + item.middleText + " " + item.bottomText;
        this.setContentDescription(description);

        this.setConnectorItemContent(item);
    }

    private void setConnectorItemContent(ConnectorItem item) {
        this.setTextAt(R.id.top_text, item.topText);
        this.setTextAt(R.id.middle_text, item.middleText);
        this.setTextAt(R.id.bottom_text, item.bottomText);

        // A zero icon resource id means no icon. GONE then removes the icon from the layout
        // instead of leaving an empty gap.
        if(item.iconResId != 0) {
            this.setIconVisiblity(View.VISIBLE);
            this.setIcon(item.iconResId);
        } else {
            this.setIconVisiblity(View.GONE);
        }
    }

    private void setTextAt(int id, String text) {
        TextView textView = (TextView) this.findViewById(id);
        textView.setText(text);
    }
}
