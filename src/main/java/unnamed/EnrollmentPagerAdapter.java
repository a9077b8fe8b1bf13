/*
 * Supplies one pager page per EnrollmentPage in the public pages list, inflating a view with the
 * page's image, title and description when the pager asks for it. Each page's key object is its
 * own view, so isViewFromObject compares identity and destroyItem removes that view.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class EnrollmentPagerAdapter extends PagerAdapter {
    public List<EnrollmentPage> pages = new ArrayList<>();

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated detached, then added to the container once here and returned as the
        // page key.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.smart_driver_enrollement_view_pager_item, container, false);
        EnrollmentPage page = this.pages.get(position);
        ((ImageView) view.findViewById(R.id.enrollment_image_view)).setImageResource(page.imageRes);
        TextView textView = (TextView) view.findViewById(R.id.enrollmentPagerTitle);
        // A non-empty title string wins; otherwise the title resource id is shown. The description
        // follows the same rule.
        if (UrlUtils.isNullOrEmpty(page.title)) {
            textView.setText(page.titleRes);
        } else {
            textView.setText(page.title);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.enrollmentPagerDescription);
        if (UrlUtils.isNullOrEmpty(page.description)) {
            textView2.setText(page.descriptionRes);
        } else {
            textView2.setText(page.description);
        }
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        container.removeView((View) item);
    }
}
