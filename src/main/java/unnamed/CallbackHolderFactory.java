/*
 * Singleton enum factory; each get call returns a new CallbackHolder2 whose listener is still
 * unset.
 */
package unnamed;

public enum CallbackHolderFactory implements Factory<CallbackHolder2> {
   INSTANCE;

   @Override
   public final CallbackHolder2 get() {
      return new CallbackHolder2();
   }

   public static Factory<CallbackHolder2> instance() {
      return INSTANCE;
   }
}
