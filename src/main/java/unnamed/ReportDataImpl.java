/*
 * Report data with public mutable fields. The getters return the fields as they are, except that
 * getPhotoFiles and getNotes pass a null field through a fallback.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class ReportDataImpl implements ReportData
{
	public List<File> photoFiles;
	public String locationAddress;
	public String locationDetails;
	public String reportDate;
	public String driverInfo;
	public String vehicleData;
	public String summary;
	public String notes;

	@Override
	public List<File> getPhotoFiles()
	{
		// A null photo list becomes an empty list, so callers can loop over it without a null
		// check.
		return (photoFiles == null ? Collections.<File>emptyList() : photoFiles);
	}

	@Override
	public String getReportDate()
	{
		return reportDate;
	}

	@Override
	public String getDriverInfo()
	{
		return driverInfo;
	}

	@Override
	public String getVehicleData()
	{
		return vehicleData;
	}

	@Override
	public String getNotes()
	{
		return StringUtils2.nullToEmpty(notes);
	}

	@Override
	public String getSummary()
	{
		return summary;
	}

	@Override
	public String getLocationAddress()
	{
		return locationAddress;
	}

	@Override
	public String getLocationDetails()
	{
		return locationDetails;
	}
}
