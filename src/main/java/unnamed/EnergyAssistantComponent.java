/*
 * Keeps the Host it is given; Host declares no methods.
 */
package unnamed;

public final class EnergyAssistantComponent {

  private final Host host;

  public EnergyAssistantComponent(Host host) {
    this.host = host;
  }

  public interface Host {
  }
}
