/*
 * Holds one mutable Listener whose onCallback takes no arguments and returns nothing.
 */
package unnamed;

public final class CallbackHolder2 {
   public CallbackHolder2.Listener listener;

   public interface Listener {
      void onCallback();
   }
}
