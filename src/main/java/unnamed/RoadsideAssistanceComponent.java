/*
 * Injection entry points for the roadside assistance fragment and plugin.
 */
package unnamed;

public interface RoadsideAssistanceComponent {

   void injectFragment(RoadsideAssistanceFragment fragment);

   void injectPlugin(RoadsideAssistancePlugin plugin);
}
