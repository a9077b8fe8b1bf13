/*
 * Holds a FragmentManagerHelper and an int sourceId, both fixed when the module is constructed.
 */
package unnamed;

public final class ConfigModule {
  final FragmentManagerHelper component;
  final int sourceId;

  public ConfigModule(FragmentManagerHelper component, int sourceId) {
    this.component = component;
    this.sourceId = sourceId;
  }
}
