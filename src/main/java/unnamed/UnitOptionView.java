package unnamed;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;

/**
 * One unit set on the units screen: its name with a check mark when it is the one in use.
 */
public final class UnitOptionView extends AppCompatCheckedTextView {

    public UnitOptionView(Context context) {
        super(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.info_block_padding);
        setPadding(padding, padding, padding, padding);
        setCheckMarkDrawable(R.drawable.unit_option_check);
    }
}
