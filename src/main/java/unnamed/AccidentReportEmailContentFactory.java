/*
 * Supplies a new AccidentReportEmailContent on each get call, handing it the resource utility the
 * provider returns at that moment; instances come only from create.
 */
package unnamed;

public final class AccidentReportEmailContentFactory implements Factory<AccidentReportEmailContent>
{
	private final Provider<ResourceUtil> resourceUtil;

	@Override
	public AccidentReportEmailContent get()
	{
		return new AccidentReportEmailContent(resourceUtil.get());
	}

	private AccidentReportEmailContentFactory(Provider<ResourceUtil> resourceUtil)
	{
		assert resourceUtil != null;
		this.resourceUtil = resourceUtil;
	}

	public static Factory<AccidentReportEmailContent> create(Provider<ResourceUtil> resourceUtil)
	{
		return new AccidentReportEmailContentFactory(resourceUtil);
	}
}
