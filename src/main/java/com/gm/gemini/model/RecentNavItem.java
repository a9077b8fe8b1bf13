package com.gm.gemini.model;

import com.gm.onstar.fenvovel.pojo.POI;
import com.gm.onstar.fenvovel.pojo.SuggestionResponse;
import com.google.gson.Gson;

/**
 * A recent navigation entry: a place (POI) the user sent or a search query. Each kind is kept in
 * a field of its own type so the item can be stored and read back as JSON. Two items are equal
 * when they are of the same kind and their POIs or queries have the same content.
 */
public class RecentNavItem {
    /**
     * The kinds of recent entry.
     */
    public enum ItemType {
        POI,
        QUERY
    }

    private final ItemType type;
    private POI poi;
    private SuggestionResponse.Results query;

    /**
     * value is a POI for ItemType.POI and a SuggestionResponse.Results for ItemType.QUERY.
     */
    public RecentNavItem(ItemType type, Object value) {
        this.type = type;
        if (type == ItemType.POI) {
            poi = (POI) value;
        } else {
            query = (SuggestionResponse.Results) value;
        }
    }

    public ItemType getType() {
        return type;
    }

    /**
     * The POI or query of the item.
     */
    public Object getValue() {
        return type == ItemType.POI ? poi : query;
    }

    /**
     * True when the item has nothing to show.
     */
    public boolean isEmpty() {
        return getValue() == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentNavItem)) {
            return false;
        }
        RecentNavItem other = (RecentNavItem) o;
        return type == other.type && String.valueOf(key()).equals(String.valueOf(other.key()));
    }

    @Override
    public int hashCode() {
        return 31 * (type == null ? 0 : type.hashCode()) + String.valueOf(key()).hashCode();
    }

    /**
     * What the item shows, as JSON of its POI or query.
     */
    private String key() {
        return new Gson().toJson(getValue());
    }
}
