/*
 * Bundles the navigator used for the card tap with the card dependencies that decide whether the
 * card is shown.
 */
package unnamed;

public final class RoadsideAssistanceDependencies {

   final Navigator navigator;
   CardDependencies cardDependencies;

   public RoadsideAssistanceDependencies(Navigator navigator, CardDependencies cardDependencies) {
      this.navigator = navigator;
      this.cardDependencies = cardDependencies;
   }
}
