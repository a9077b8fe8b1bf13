/*
 * Shows Dealer objects in a dialog row layout, replacing each row's default toString text with
 * that dealer's dealerName.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gm.gmoc.dealer.Dealer;

import java.util.List;

public final class DealerArrayAdapter extends ArrayAdapter<Dealer> {
    public DealerArrayAdapter(final Context context, final List<Dealer> dealers) {
        super(context, android.R.layout.select_dialog_item, dealers);
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // ArrayAdapter requires the row root to be a TextView when no field id is given, so the
        // cast below holds.
        final View view = super.getView(position, convertView, parent);
        ((TextView) view).setText(((Dealer)this.getItem(position)).dealerName);
        return view;
    }
}
