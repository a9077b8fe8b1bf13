/*
 * Keeps one view holder per DrivingTip and makes tip selection exclusive. accept reports the
 * tapped tip to the view, then sets the selected flag on every tip and asks each holder to redraw.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public final class TripsSelectionPresenter implements ValueCallback2 {
   /**
    * Tips mapped to their holders; accept visits every entry, and HashMap iteration gives no fixed
    * visiting order.
    */
   public final Map<DrivingTip, DrivingTipViewHolder> tripViews = new HashMap();
   public TripsSelectionPresenter.TripsSelectionView view;
   public final ResourceUtil resources;

   @Override
   public final void accept(Object index) {
      // The argument must be a DrivingTip, or the cast throws ClassCastException; the view hears
      // of the tip before any selection changes.
      DrivingTip currentTrip = (DrivingTip)index;
      this.view.onItemRemoved(currentTrip);
      for(DrivingTip trip : this.tripViews.keySet()) {
         // Tips matching the tapped one toggle; all others are deselected.
         trip.selected = trip.titleRes == currentTrip.titleRes && !currentTrip.selected;
         DrivingTipViewHolder details = (DrivingTipViewHolder)this.tripViews.get(trip);
         details.updateDetails();
      }
   }

   public TripsSelectionPresenter(ResourceUtil resources) {
      this.resources = resources;
   }

   public interface TripsSelectionView extends ItemListener<DrivingTip> {
      View inflateTripView(LinearLayout parent);
   }
}
