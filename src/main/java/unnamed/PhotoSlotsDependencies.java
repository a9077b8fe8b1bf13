/*
 * Pairs the hosting fragment with the layout that will hold photo slots.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

public final class PhotoSlotsDependencies
{
	final Fragment fragment;
	final LinearLayout container;

	public PhotoSlotsDependencies(Fragment fragment, LinearLayout container)
	{
		this.fragment = fragment;
		this.container = container;
	}
}
