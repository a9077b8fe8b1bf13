/*
 * Shows or hides the helpful tips section from TripFilter values: tipsObserver reacts to each
 * filter, and errorObserver logs stream errors. Only a filter that is marked filtered and has ids
 * shows tips. That filter's view mode is then recorded, the header title is refreshed for that
 * mode, and the ids go to the view with each '|' turned into ','. The view field must be set
 * before filters arrive.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import rx.Subscription;
import rx.functions.Action1;

public class HelpfulTipsPresenter {
   private static final String TAG = HelpfulTipsPresenter.class.getSimpleName();
   public static final int TIPS_ALL_TITLE_RES = SmartDriverResources.string.smart_driver_driving_activity_tips_all_tips_title;
   public HelpfulTipsPresenter.HelpfulTipsView view;
   public final Action1<Throwable> errorObserver = new Action1<Throwable>() {
      @Override
      public final void call(Throwable error) {
         String tag = HelpfulTipsPresenter.TAG;
         StringBuilder message = new StringBuilder("Helpful tips observable onError: ");
         String errorMessage = error.getMessage();
         message.append(errorMessage);
         Log.e(tag, message.toString(), error);
      }
   };
   /**
    * Starts as WEEK_VIEW and changes only when a filter that shows tips carries another mode.
    */
   private String currentView = "WEEK_VIEW";
   private final ResourceUtil resources;
   public Subscription subscription;
   public SmartDriverNavigator tipsSource;
   public final Observable<TripFilter> tipsSubject;
   public final Action1<TripFilter> tipsObserver = new Action1<TripFilter>() {
      @Override
      public final void call(TripFilter filter) {
         boolean showHelpfulTips;
         // Example: an unfiltered filter, or a filtered one with no ids, hides the section and
         // leaves currentView and the shown tips unchanged.
         if(filter.filtered && !filter.ids.isEmpty()) {
            showHelpfulTips = true;
         } else {
            showHelpfulTips = false;
         }

         // 0 and 8 are Android's View.VISIBLE and View.GONE values.
         HelpfulTipsPresenter.this.view.setHelpfulTipsVisibility(showHelpfulTips?0:8);
         if(showHelpfulTips) {
            String viewMode = filter.viewMode;
            HelpfulTipsPresenter.this.currentView = viewMode;
            HelpfulTipsPresenter.this.updateHeaderTitle();
            ArrayList<String> toShow = new ArrayList<>();
            Iterator iterator = filter.ids.iterator();

            while(iterator.hasNext()) {
               String id = (String)iterator.next();
               // Example: an id written as a|b is shown as a,b.
               String value = id.replace('|', ',');
               toShow.add(value);
            }

            if(!toShow.isEmpty()) {
               HelpfulTipsPresenter.this.view.showTips(toShow);
            }
         }

      }
   };

   public HelpfulTipsPresenter(ResourceUtil resources, Observable<TripFilter> tipsSubject) {
      this.resources = resources;
      this.tipsSubject = tipsSubject;
   }

   /**
    * WEEK_VIEW and DAY_VIEW get their own headers; TRIP_VIEW and any unknown mode get the general
    * tips title. A null view mode taken from a filter would make the string switch throw
    * NullPointerException.
    */
   public final void updateHeaderTitle() {
      HelpfulTipsView view = this.view;
      String title;
      switch(this.currentView) {
      case "WEEK_VIEW":
         title = this.resources.getString(SmartDriverResources.string.smart_driver_driving_activity_tips_week_label);
         break;
      case "DAY_VIEW":
         title = this.resources.getString(SmartDriverResources.string.smart_driver_driving_activity_tips_day_label);
         break;
      case "TRIP_VIEW":
      default:
         title = this.resources.getString(SmartDriverResources.string.smart_driver_driving_activity_tips_title);
         break;
      }
      view.setHeaderTitle(title);
   }

   public interface HelpfulTipsView {
      void setHeaderTitle(String title);

      void setHelpfulTipsVisibility(int visibility);

      void showTipIds(int... tipIds);

      void showTips(List<String> tips);
   }
}
