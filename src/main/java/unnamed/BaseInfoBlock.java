package unnamed;

import android.content.Context;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockTabs;
import com.gm.gemini.plugin_common_resources.InfoBlockTwoLineHeader;

/**
 * An info block with a two-line header and tabs that choose the value shown: the header and tab
 * calls of its presenter go to the views the subclass gives, tab taps go to the presenter, and the
 * presenter runs while the block is attached.
 */
public abstract class BaseInfoBlock extends InfoBlock implements FuelEfficiencyPresenter.FuelEfficiencyView {

    public BaseInfoBlock(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    protected abstract FuelEfficiencyPresenter getPresenter();

    protected abstract InfoBlockTwoLineHeader getHeader();

    protected abstract InfoBlockTabs getTabs();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getTabs().setOnTabSelectedListener(new InfoBlockTabs.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                getPresenter().onTabSelected(index);
            }
        });
        getPresenter().start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getPresenter().stop();
    }

    @Override
    public final void setTitle(int titleRes) {
        getHeader().setHeaderTopText(getContext().getString(titleRes));
    }

    @Override
    public final void setDynamicText(String text) {
        getHeader().setHeaderBottomText(text);
    }

    @Override
    public final void setTabLabels(int firstLabelRes, int secondLabelRes) {
        getTabs().setTabLabels(firstLabelRes, secondLabelRes);
    }
}
