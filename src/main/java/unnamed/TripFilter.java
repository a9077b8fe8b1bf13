/*
 * Holds trip ids, a filtered flag and a view mode in final fields. defaultFilter gives an empty,
 * unfiltered WEEK_VIEW filter. of marks the given ids as filtered, even when the list is empty,
 * and keeps the caller's list itself rather than a copy.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TripFilter {
	public final List<String> ids;
	public final boolean filtered;
	public final String viewMode;

	private TripFilter(final List<String> ids, final boolean filtered, final String viewMode) {
		this.ids = ids;
		this.filtered = filtered;
		this.viewMode = viewMode;
	}

	public static TripFilter defaultFilter() {
		return new TripFilter(Collections.<String> emptyList(), false, "WEEK_VIEW");
	}

	public static TripFilter of(final List<String> ids, final String viewMode) {
		return new TripFilter(ids, true, viewMode);
	}
}
