/*
 * Enum singleton factory that returns a new Strings on every get().
 */
package unnamed;

public enum StringsFactory implements Factory<Strings> {
  INSTANCE;

  @Override
  public Strings get() {
    Strings instance = new Strings(
        );
    return instance;
  }

  public static Factory<Strings> instance() {  
    return INSTANCE;
  }
}
