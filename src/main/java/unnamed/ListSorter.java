/*
 * Collects alert banners from red status conditions and orders alerts by their alertType.
 * collectSelectable is static, while pickFirst and sortedValues sort the caller's list in place
 * before reading it. As a result, the passed list stays reordered afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {

    public static List<VehicleAlertList.VehicleAlert> collectSelectable(final VehicleStatusConditions statusConditions) {

        final List<VehicleAlertList.VehicleAlert> alerts = new ArrayList<VehicleAlertList.VehicleAlert>();

        // Only red conditions contribute, in the order of the conditions list, so an empty result
        // is possible.
        for (StatusCondition condition : statusConditions.conditions) {
            if (condition.isRed()) {
                alerts.add(condition.getBanner());
            }
        }
        return alerts;
    }

    public final VehicleAlertList.AlertType pickFirst(final List<VehicleAlertList.VehicleAlert> alerts) {
        sortByValue(alerts);
        // An empty list throws here, since index 0 is read after sorting.
        return alerts.get(0).alertType;
    }

    public final List<VehicleAlertList.AlertType> sortedValues(final List<VehicleAlertList.VehicleAlert> alerts) {
        sortByValue(alerts);
        final List<VehicleAlertList.AlertType> list = new ArrayList<VehicleAlertList.AlertType>();

        for (final VehicleAlertList.VehicleAlert alert : alerts) {
            list.add(alert.alertType);
        }

        return list;
    }

    private void sortByValue(final List<VehicleAlertList.VehicleAlert> alerts) {
        Collections.sort(alerts, new Comparator<VehicleAlertList.VehicleAlert>() {
            @Override
            public int compare(final VehicleAlertList.VehicleAlert lhs, final VehicleAlertList.VehicleAlert rhs) {
                // Collections.sort is stable, so alerts with equal alertType keep their earlier
                // relative order; a null alertType on lhs throws.
                return lhs.alertType.compareTo(rhs.alertType);
            }
        });
    }
}
