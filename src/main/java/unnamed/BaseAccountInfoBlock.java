/*
 * Base view for the account info blocks. The constructor inflates the subclass layout, lets the
 * subclass inject itself, binds and configures the header, and hands itself to the presenter.
 * Attaching to and detaching from the window then start and stop that presenter. Loading state is
 * shown through the injected AnalyticsTracker, while icon colors go to the header.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockSingleLineHeader;

public abstract class BaseAccountInfoBlock extends InfoBlock implements BasePresenter.View2 {

    /**
     * Set by BaseAccountInfoBlock_MembersInjector; showLoading and hideLoading need it to be
     * non-null.
     */
    AnalyticsTracker presenter;
    private InfoBlockSingleLineHeader header;

    public BaseAccountInfoBlock(Context context) {
        this(context, null);
    }

    public BaseAccountInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        if (shouldAddPadding()) {
            // The same pixel size is applied to all four sides; subclasses opt out by overriding
            // shouldAddPadding.
            int padding = getResources().getDimensionPixelSize(R.dimen.info_block_padding);
            setPadding(padding, padding, padding, padding);
        }

        // Inflation must come before findViewById, and injection before getPresenter.
        LayoutInflater.from(context).inflate(getLayout(), this);
        // These subclass hooks run inside the superclass constructor, so subclass field
        // initializers have not run yet and would overwrite injected fields afterwards.
        injectComponent(AccountPlugin.component);
        header = (InfoBlockSingleLineHeader) findViewById(R.id.header);

        setUpHeader();

        // Runs last because getPresenter depends on injection. setView must precede onStart, which
        // calls view.showLoading.
        getPresenter().setView(this);
    }

    protected abstract int getLayout();

    protected abstract BasePresenter getPresenter();

    protected abstract void setUpHeader();

    protected abstract void injectComponent(AccountInjector injector);

    protected boolean shouldAddPadding() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the presenter for account events and shows loading each time the block is
        // attached.
        getPresenter().onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getPresenter().onStop();
    }

    @Override
    public void setIconBackgroundColorRes(int colorRes) {
        header.setIconBackgroundColorRes(colorRes);
    }

    @Override
    public void setIconBackgroundColorAttr(int colorAttr) {
        header.setIconBackgroundColorAttr(colorAttr);
    }

    @Override
    public void setIconForegroundColorRes(int colorRes) {
        header.setIconForegroundColorRes(colorRes);
    }

    @Override
    public final void showLoading() {
        presenter.show(R.string.global_dynamic_text_please_wait);
    }

    @Override
    public final void hideLoading() {
        presenter.hide();
    }
}
