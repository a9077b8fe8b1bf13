/*
 * Bundles a report store and a photo file manager; only the store reference is final.
 */
package unnamed;

public final class AccidentReportDependencies
{

	public final ReportStore reportStore;
	public PhotoFileManager fileManager;

	public AccidentReportDependencies(ReportStore reportStore, PhotoFileManager fileManager)
	{
		this.fileManager = fileManager;
		this.reportStore = reportStore;
	}
}
