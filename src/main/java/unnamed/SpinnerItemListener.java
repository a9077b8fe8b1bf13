package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Reports the item picked in a spinner; clearing the selection is ignored.
 */
public abstract class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    protected abstract void onSelected(Object selectedItem);

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onSelected(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
