/*
 * Singleton enum factory whose get builds a fresh ObservableUtils on every call.
 */
package unnamed;

public enum ObservableUtilsFactory implements Factory<ObservableUtils> {

  INSTANCE;

  public static Factory<ObservableUtils> create() {
    return INSTANCE;
  }

  @Override
  public final ObservableUtils get() {
    return new ObservableUtils();
  }
}
