/*
 * Turns one ServiceVisitResponse into display strings for the visit screen. The constructor pulls
 * out the nested dealership, address, vehicle, tracking status and line items once. Each getter
 * then guards its own nested object and returns an empty string instead of null when that part or
 * field is absent. Dates are parsed with VisitConverter and printed in a format chosen by region.
 * Multi-part text is built with a space joiner that drops nulls.
 */
package unnamed;

import com.gm.gemini.model.Region;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.text.DateFormat;
import java.util.Date;

public final class ServiceVisitInfo implements ServiceVisitInfoSource {
	private final ServiceVisitResponse response;
	private final DateFormat dateFormat;
	private final int visitTrackingId;
	private final Joiner joiner;
	private final ServiceVisitResponse.Dealership dealership;
	private final ServiceVisitResponse.Vehicle vehicle;
	private final ServiceVisitResponse.Dealership.Address address;
	private final ServiceVisitResponse.TrackingStatus trackingStatus;
	private final ServiceVisitResponse.LineItems lineItems;
	private final VisitConverter mapper;

	public ServiceVisitInfo(ServiceVisitResponse response,
			RegionEntitlement regionConfig) {
		super();

		this.mapper = new VisitConverter();
		// North America gets its own date format and every other region shares the default one.
		// The choice is fixed for the life of this object.
		this.dateFormat = regionConfig.isRegion(Region.NA) ? VisitConverter.getNaDateFormat() : VisitConverter
				.getDefaultDateFormat();
		this.response = response;
		this.trackingStatus = response.trackingStatus;
		this.dealership = response.dealership;
		this.vehicle = response.vehicle;
		// The address is read only when a dealership exists, so the address getters need only
		// check hasAddress.
		this.address = dealership != null ? dealership.address : null;
		this.visitTrackingId = response.visitTrackingId;
		// Joins the non-null parts with a single space
		this.joiner = Joiner.on(" ").skipNulls();
		this.lineItems = response.lineItems;
	}

	private boolean hasDealership() {
		return dealership != null;
	}

	private boolean hasAddress() {
		return address != null;
	}

	@Override
	public final int getVisitTrackingId() {
		return visitTrackingId;
	}

	@Override
	public final String getDealershipName() {
		return (hasDealership()) ? Strings.nullToEmpty(dealership.name)
				: "";
	}

	@Override
	public final String getTermsUrl() {
		return (hasDealership()) ? Strings.nullToEmpty(dealership.termsUrl)
				: "";
	}

	@Override
	public final String getDealershipPhone() {
		return (hasDealership()) ? Strings.nullToEmpty(dealership.phone)
				: "";
	}

	@Override
	public final String getLastUpdated() {
		// Returns an empty string when there is no tracking status or when its timestamp does not
		// parse to a date.
		Date trackingUpdated = trackingStatus != null
				? VisitConverter.parseDate(trackingStatus.timestamp) : null;
		return (trackingUpdated != null) ? dateFormat
				.format(trackingUpdated) : "";
	}

	@Override
	public final String getCityStateCountryZip() {
		if (!hasAddress()) {
			return "";
		}

		String formattedCity;
		// A comma is appended only to a non-empty city. An empty but non-null city stays as an
		// empty string, which the joiner keeps, so the result then starts with a space.
		if (!Strings.isNullOrEmpty(address.city)) {
			formattedCity = new StringBuilder().append(address.city).append(",")
					.toString();
		}
		else {
			formattedCity = address.city;
		}

		// The subentity code is used when present; the country code stands in only when the
		// subentity code is null or empty.
		String province = Strings.isNullOrEmpty(address.subentityCode) ? address.countryCode
				: address.subentityCode;
		String postal = address.postalCode;

		// For example, city C, subentity S and postal P give "C, S P". A null postal code is
		// dropped, giving "C, S".
		return joiner.join(formattedCity, province, postal);
	}

	@Override
	public final String getStreetAddress() {
		return (hasAddress()) ? Strings.nullToEmpty(address.addrLine1)
				: "";
	}

	@Override
	public final String getYearMakeModel() {
		boolean hasVehicle = vehicle != null;
		// A null year, make or model is skipped, so a missing make leaves year and model separated
		// by one space.
		return (hasVehicle) ? joiner.join(vehicle.year,
				vehicle.make, vehicle.model) : "";
	}

	@Override
	public final String getServiceAdvisorName() {
		return (hasDealership()) ? Strings.nullToEmpty(dealership.advisorName)
				: "";
	}

	@Override
	public final String getVisitDetailMessage() {
		boolean hasStatus = trackingStatus != null;
		return (hasStatus) ? Strings.nullToEmpty(trackingStatus.message) : "";
	}

	@Override
	public final String getEstimatedCompletion() {

		Date currentPromise = VisitConverter.parseDate(response.currentPromiseTime);
		Date originalPromise = VisitConverter
				.parseDate(response.originalPromiseTime);

		// The current promise time wins. The original time is shown only when the current one is
		// missing or does not parse, and the result is empty when neither parses.
		return (currentPromise != null) ? dateFormat
				.format(currentPromise)
				: (originalPromise != null) ? dateFormat
						.format(originalPromise) : "";
	}

	@Override
	public final int getEstimatedCompletionLabel() {
		return AppResources2.string.service_visit_label_estimated_completion;
	}

	@Override
	public final ServiceVisitResponse.LineItems getLineItems() {
		return (lineItems != null) ? lineItems : null;
	}

	@Override
	public final boolean isPromiseDelayed() {
		// Null times are turned into empty strings before parsing.
		String currentPromiseStr = Strings
				.nullToEmpty(response.currentPromiseTime);
		String originalPromiseStr = Strings
				.nullToEmpty(response.originalPromiseTime);

		Date currentPromise = VisitConverter
				.parseDate(currentPromiseStr);
		Date originalPromise = VisitConverter
				.parseDate(originalPromiseStr);

		// A delay is reported only when both times parse and the current one is strictly after the
		// original, so equal times are not delayed.
		return (currentPromise != null && originalPromise != null && currentPromise
				.after(originalPromise));
	}

}
