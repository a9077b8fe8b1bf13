/*
 * Feeds the recents list. The backing list gets a null placeholder at the front for contacts and,
 * when charging stations are enabled, a second at index one, so recent items start at index one or
 * two. getView builds a fresh RecentItemView per call with RecentItemBuilder and routes clicks to
 * the Listener. Rows it builds show a divider unless they are last.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gm.gemini.model.RecentNavItem;
import com.gm.onstar.fenvovel.pojo.Address;
import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

import java.util.List;

/**
 * Adapter for the recents list: a contacts entry, an optional charging stations entry, then
 * recent POIs and queries
 */
public final class RecentsAdapter extends ArrayAdapter<RecentNavItem> {
  private boolean showChargingStations;

  public interface Listener {
    void onContactsClicked();

    void onChargingStationsClicked();

    void onPoiClicked(POI poi);

    void onQueryClicked(SuggestionResponse.Results historyItem);

    void onPoiTextClicked(String title, String subtitle, POI poi);
  }

  private Context context;
  private final StringResourceProvider addressFormatter;
  private final String emptyText = "";
  Listener listener;

  public RecentsAdapter(Context context, List<RecentNavItem> data, boolean showChargingStations,
      Listener listener) {
    super(context, 0, data);

    this.listener = listener;
    this.addressFormatter = new StringResourceProvider(context);
    this.context = context;
    this.showChargingStations = showChargingStations;

    // ArrayAdapter inserts into the list it was given, so the caller's list gains these
    // placeholders. With charging stations on and three recents, the count becomes five: contacts
    // at 0, charging at 1, recents at 2 to 4.
    this.insert(null, 0);

    if (showChargingStations) {
      this.insert(null, 1);
    }
  }

  @Override
  public final int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view;

    if (position == 0) {
      RecentItemBuilder builder = new RecentItemBuilder(addressFormatter);
      builder.iconRes = R.drawable.maps_contacts;
      builder.setTextRes(R.string.navigation_label_contacts);
      // The contacts row gets a divider whenever any other row follows; a count of 1 means it is
      // alone.
      builder.showDivider = getCount() != 1;
      view = builder.build(context);

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onContactsClicked();
        }
      });

    } else if (position == 1 && showChargingStations) {
      // Position 1 is the charging entry only when it is enabled; otherwise that position falls
      // through to the recent items below.
      RecentItemBuilder builder = new RecentItemBuilder(addressFormatter)
          .setTextRes(R.string.navigation_label_find_charge_stations);
      builder.showDivider = !isLastItem(position);
      view = builder.build(context);

      view.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          listener.onChargingStationsClicked();
        }
      });

    } else {
      // Recent entries hold either a POI or a query result, told apart by their item type.
      RecentNavItem.ItemType type = getItem(position).getType();

      if (type == RecentNavItem.ItemType.POI) {
        final POI value = (POI) getItem(position).getValue();
        // A POI with no place or no place name gets an empty title.
        final String title = getSafeValue(getTitle(value));
        final String subtitle = getAddressText(value);
        final boolean titleIsEmpty = title.isEmpty();

        RecentItemBuilder builder = new RecentItemBuilder(addressFormatter);
        builder.iconRes = R.drawable.maps_recents;

        // With no title, the address becomes the only line and no subtitle is set, so the second
        // line is hidden; a POI without a place name therefore shows just its formatted address.
        if (titleIsEmpty) {
          builder.text = getAddressText(value);
        } else {
          builder.text = title;
          builder.subtitle = subtitle;
        }

        builder.showDivider = !isLastItem(position);
        builder.showArrow = true;
        RecentItemView itemView = builder.build(context);
        view = itemView;

        // Tapping the text area passes the title and subtitle computed above, so an untitled POI
        // reports an empty title and its address as subtitle.
        itemView.setTextHolderClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onPoiTextClicked(title, subtitle, value);
          }
        });

        // The arrow button is a separate target that passes the POI itself.
        itemView.setSendButtonClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onPoiClicked(value);
          }
        });

      } else if (type == RecentNavItem.ItemType.QUERY) {

        final SuggestionResponse.Results value =
            (SuggestionResponse.Results) getItem(position).getValue();
        RecentItemBuilder builder = new RecentItemBuilder(addressFormatter);
        builder.iconRes = R.drawable.maps_recents;
        builder.text = value.label;
        builder.showDivider = !isLastItem(position);
        view = builder.build(context);

        // Query rows have no arrow, so the whole row is the click target.
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            listener.onQueryClicked(value);
          }
        });
      } else {
        view = convertView;
      }
    }
    return view;
  }

  private String getSafeValue(String value) {
    return value == null ? emptyText : value;
  }

  private boolean isLastItem(int position) {
    // Compares against the count that includes the placeholder rows.
    return position == getCount() - 1;
  }

  private static String getAddressText(POI poi) {
    Address address = LocationUtils.extractAddress(poi);
    // A missing formatted address is reported as an empty string.
    return address.formatted_address == null ? "" : address.formatted_address;
  }

  private static String getTitle(POI poi) {
    return poi.place != null ? poi.place.name : null;
  }
}
