/*
 * Contract for a component that fills the injected fields of an AccidentReportPlugin.
 */
package unnamed;

public interface AccidentReportInjector
{

	void injectInto(AccidentReportPlugin plugin);
}
