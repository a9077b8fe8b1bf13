/*
 * Contract for the parts of a report email: HTML body, summary and photo paths.
 */
package unnamed;

import java.util.List;

public interface ReportContent
{
	String getHtmlBody();

	String getSummary();

	List<String> getPhotoPaths();
}
