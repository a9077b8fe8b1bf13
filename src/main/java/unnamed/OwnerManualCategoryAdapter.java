/*
 * Backs a list view with the given categories. The count and items come straight from the list,
 * row ids are positions, and each row is a TextView, either inflated from
 * owner_manual_category_item or reused.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gm.plugin.owner_manual.model.OwnerManualCategory;

import java.util.List;

/**
 * One row per manual category, showing its name.
 */
public final class OwnerManualCategoryAdapter extends BaseAdapter {
    /**
     * The list is stored as given, not copied. Changes made by the caller show up once the adapter
     * is notified of them.
     */
    private final List<OwnerManualCategory> categories;
    private final LayoutInflater inflater;

    public OwnerManualCategoryAdapter(List<OwnerManualCategory> categories, Context context) {
        this.categories = categories;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public OwnerManualCategory getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused instead of inflating a new one. The cast expects the layout's
        // root to be a TextView. Inflating with attachToRoot false lets the list attach the row
        // itself while still applying the parent's layout parameters.
        TextView row = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.owner_manual_category_item, parent, false));
        row.setText(getItem(position).categoryName);
        return row;
    }
}
