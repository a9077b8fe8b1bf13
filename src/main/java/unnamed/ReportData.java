/*
 * Read-only view of an accident report's text fields, location and photo files.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface ReportData
{
	String getReportDate();

	String getDriverInfo();

	String getVehicleData();

	String getNotes();

	String getSummary();

	List<File> getPhotoFiles();

	String getLocationAddress();

	String getLocationDetails();
}
