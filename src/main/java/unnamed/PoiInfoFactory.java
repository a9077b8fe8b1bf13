/*
 * Turns a POI into a title and subtitle. A POI counts as a place when it is typed place, or when
 * it is not typed address but carries place data. Places use the place name and their first
 * formatted address. Addresses split their formatted text on commas. Missing POI, place or address
 * data falls back to an empty string.
 */
package unnamed;

import com.gm.onstar.fenvovel.pojo.POI;

import java.util.Arrays;
import java.util.Iterator;

public final class PoiInfoFactory implements PoiDescriber {

    @Override
    public final PoiDescription create(POI poi) {
        return new PoiInfo(poi);
    }

    static final class PoiInfo implements PoiDescription {
        private final POI poi;

        public PoiInfo(POI poi) {
            this.poi = poi;
        }

        @Override
        public final String getTitle() {
            if (this.isPlace()) {
                // isPlace already requires a POI, so only the place and name are left to check.
                return this.hasPoi() && this.poi.place != null && poi.place.name != null ? this.poi.place.name : "";
            } else {
                // String.split drops trailing empty parts, so a trailing comma adds nothing to the
                // count.
                String[] list = this.getFormattedAddress().split(",");
                // Only more than three parts yield a title, which is the first part. For example,
                // "Main St 1, Springfield, IL, 62701" gives "Main St 1", while "Springfield, IL,
                // 62701" gives "".
                return list.length > 3 ? list[0] : "";
            }
        }

        @Override
        public final String getSubtitle() {
            String subtitle;
            if (this.isPlace()) {
                subtitle = this.hasPlace()
                        && poi.place.address != null
                        && !poi.place.address.isEmpty()
                        ? AddressFormatter.format(this.poi.place.address.get(0).formatted_address) : "";
            } else {
                // Address
                subtitle = this.getFormattedAddress();
                String[] split = subtitle.split(",");
                // With more than three parts, the first part (the title) is dropped, the rest are
                // rejoined with commas, and the result is trimmed. The four-part example gives
                // "Springfield, IL, 62701". With three or fewer parts, the whole formatted address
                // is the subtitle.
                if (split.length > 3) {
                    String[] trimmedLocationParts = Arrays.copyOfRange(split, 1, split.length);

                    String result = "";
                    if (trimmedLocationParts.length > 0) {
                        Iterator iterator = Arrays.asList(trimmedLocationParts).iterator();
                        StringBuilder stringBuilder = new StringBuilder((String) iterator.next());
                        while (iterator.hasNext()) {
                            String string = (String) iterator.next();
                            stringBuilder.append(',').append(string);
                        }
                        result = stringBuilder.toString();
                    }

                    subtitle = result.trim();
                }
            }
            return subtitle;
        }

        private String getFormattedAddress() {
            return hasPoi() && poi.address != null
                    ? AddressFormatter.format(poi.address.formatted_address)
                    : "";
        }

        private boolean hasPlace() {
            return hasPoi() && this.poi.place != null;
        }

        private boolean hasPoi() {
            return this.poi != null;
        }

        private boolean isPlace() {
            // A place when typed as one, or when not typed as an address but carrying place data
            return hasPoi() && (
                    "place".equals(this.poi.type)
                    || (!"address".equals(this.poi.type) && this.hasPlace()));

        }
    }
}
