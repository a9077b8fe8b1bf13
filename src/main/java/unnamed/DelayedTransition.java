/*
 * Delays handing a value to an ItemListener until an auto transition on a container has finished.
 * setValue stores the value and starts a 150 ms transition on the container, and when that
 * transition ends the stored value goes to onItemAdded. The object registers itself as the
 * transition's listener in its constructor. excludeTargets keeps the given view ids out of the
 * animation.
 */
package unnamed;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTransition<T> implements Transition.TransitionListener {
   private final ItemListener callback;
   private final ViewGroup container;
   private final AutoTransition transition;
   /**
    * Starts null, so a transition that ends before any setValue delivers nothing. On end the value
    * is read but not cleared.
    */
   private final AtomicReference<T> pendingValue;

   public DelayedTransition(ViewGroup container, ItemListener callback) {
      this(container, callback, new AutoTransition());
   }

   private DelayedTransition(ViewGroup container, ItemListener callback, AutoTransition transition) {
      this.callback = callback;
      this.container = container;
      this.transition = transition;
      this.pendingValue = new AtomicReference<>();
      transition.addListener(this);
      transition.setDuration(150L);
   }

   public final void excludeTargets(List<Integer> targetIds) {
      for (Integer targetId : targetIds) {
         // A null entry in the list throws when it is unboxed.
         this.transition.excludeTarget(targetId.intValue(), true);
      }
   }

   public final void setValue(T value) {
      this.pendingValue.set(value);
      TransitionManager.beginDelayedTransition(this.container, this.transition);
      this.container.invalidate();
   }

   @Override
   public final void onTransitionStart(Transition transition) {
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      T value = this.pendingValue.get();
      if(value != null) {
         this.callback.onItemAdded(value);
      }

   }

   @Override
   public final void onTransitionCancel(Transition transition) {
   }

   @Override
   public final void onTransitionPause(Transition transition) {
   }

   @Override
   public final void onTransitionResume(Transition transition) {
   }
}
