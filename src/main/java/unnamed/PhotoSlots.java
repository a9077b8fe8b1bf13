/*
 * State for a row of photo slots: the fragment manager and container that hold them, the callbacks
 * keyed by slot name, and a counter.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import java.util.HashMap;

public final class PhotoSlots
{

	public final FragmentManager fragmentManager;
	public final LinearLayout container;

	public final HashMap<String, PhotoPresenter.PhotoCallback> photoSlots = new HashMap<>();

	public int photoCount = 0;

	public PhotoSlots(FragmentManager fragmentManager, LinearLayout container)
	{
		this.fragmentManager = fragmentManager;
		this.container = container;
	}
	
	public boolean hasFreeSlot()
	{
		// Caps the slots at five; with five callbacks registered this returns false.
		return photoSlots.size() < 5;
	}

}
