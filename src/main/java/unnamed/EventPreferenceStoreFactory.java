/*
 * Single enum instance acts as the factory; each get() returns a new, empty EventPreferenceStore.
 */
package unnamed;

public enum EventPreferenceStoreFactory implements Factory {
  INSTANCE;

  @Override
  public final Object get() {
    return new EventPreferenceStore();
  }

  public static Factory<EventPreferenceStore> getInstance() {
    return INSTANCE;
  }
}
