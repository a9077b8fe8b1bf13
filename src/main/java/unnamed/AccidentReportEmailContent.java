/*
 * Turns one accident report into the parts of an email: an HTML body, a summary and the paths of
 * its photos. The report field is set from outside and may be null; each method then returns an
 * empty string or an empty list. getHtmlBody looks up the localized section labels through the
 * resource utility each time it runs. It stores them in static fields that every instance shares.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AccidentReportEmailContent implements ReportContent
{
	private static String driverLabel;
	private static String mapLabel;
	private static String locationLabel;
	private static String titleLabel;
	private static String vehicleLabel;
	private static String notesLabel;

	public ReportData report;
	private final ResourceUtil resourceUtil;

	public AccidentReportEmailContent(ResourceUtil resourceUtil)
	{
		this.resourceUtil = resourceUtil;
	}

	/**
	 * Replaces each line feed with an HTML line break so multi-line text keeps its lines in the
	 * body; a null argument throws NullPointerException.
	 */
	private static String escapeNewlines(String s)
	{
		return s.replace("\n", "<br>");
	}

	@Override
	public String getHtmlBody()
	{
		if (report == null)
		{
			return "";
		}

		StringBuilder sb = new StringBuilder();

		titleLabel = resourceUtil.getString(R.string.accident_label_email_report_title);
		driverLabel = resourceUtil.getString(R.string.accident_label_email_driver_info);
		vehicleLabel = resourceUtil.getString(R.string.accident_label_email_vehicle_data);
		notesLabel = resourceUtil.getString(R.string.accident_label_email_notes);
		locationLabel = resourceUtil.getString(R.string.accident_subtitle_label_current_location);
		mapLabel = resourceUtil.getString(R.string.accident_label_email_map_text);

		// Section order is fixed: title with date, driver, vehicle, then location and notes when
		// present, each ending with a blank line.
		sb.append("<br>");
		sb.append("<b>").append(titleLabel).append("</b><br>");
		sb.append(report.getReportDate()).append("<br>");
		sb.append("<br>");

		sb.append("<b>").append(driverLabel).append("</b><br>");
		sb.append(escapeNewlines(report.getDriverInfo())).append("<br>");
		sb.append("<br>");

		sb.append("<b>").append(vehicleLabel).append("</b><br>");
		sb.append(escapeNewlines(report.getVehicleData())).append("<br>");
		sb.append("<br>");

		// The location section, with its address, details and map text, appears only when an
		// address is present.
		if (!StringUtils2.isEmpty(report.getLocationAddress()))
		{
			sb.append("<b>").append(locationLabel).append("</b><br>");
			sb.append(report.getLocationAddress()).append("<br>");
			sb.append(report.getLocationDetails()).append("<br>");
			sb.append(mapLabel).append("<br>");
			sb.append("<br>");
		}

		// Notes go in without line-break conversion, unlike the driver and vehicle text.
		if (!StringUtils2.isEmpty(report.getNotes()))
		{
			sb.append("<b>").append(notesLabel).append("</b><br>");
			sb.append(report.getNotes()).append("<br>");
			sb.append("<br>");
		}

		return sb.toString();
	}

	@Override
	public String getSummary()
	{
		return report == null ? "" : report.getSummary();
	}

	@Override
	public List<String> getPhotoPaths()
	{
		List<String> filePaths = new ArrayList<>();
		if (report != null)
		{
			// Each photo becomes its path string, in the order the report lists them.
			for (File file : report.getPhotoFiles())
			{
				filePaths.add(file.getPath());
			}
		}

		return filePaths;
	}
}
