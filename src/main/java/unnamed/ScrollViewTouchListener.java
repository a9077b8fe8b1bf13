/*
 * Lets the view it is attached to take drags inside a ScrollView. While a touch is down or moving,
 * the scroll view is told not to intercept events; on release, interception is allowed again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollViewTouchListener
    implements android.view.View.OnTouchListener
{

    public ScrollViewTouchListener(ScrollView scrollview)
    {
        scrollView = scrollview;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        boolean flag = false;
        // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        // getAction also carries pointer-index bits, so secondary-pointer events land in the
        // default branch.
        switch(motionevent.getAction())
        {
        // Down and move return false, so the view's own onTouchEvent still handles them.
        case 0:
            scrollView.requestDisallowInterceptTouchEvent(true);
            break;

        case 1:
            scrollView.requestDisallowInterceptTouchEvent(false);
            flag = true;
            break;

        case 2:
            scrollView.requestDisallowInterceptTouchEvent(true);
            break;

        // Every other action, such as ACTION_CANCEL (3), is consumed, and the interception setting
        // is left as it was.
        default:
            flag = true;
            break;
        }
        return flag;
    }

    private final ScrollView scrollView;
}
