/*
 * Declares two accessors: one returns a SessionSource and the other an AppGraph.
 */
package unnamed;

public interface ComponentGraph {
  SessionSource sessionSource();

  AppGraph sessionBus();

}
