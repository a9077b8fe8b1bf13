package com.gm.onstar.remote.offers.sdk.api.model.preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user keeps in the offer service: the offers saved, the places marked as favourites
 * and whether offer alerts are wanted.
 */
public class Preferences {
    public List<String> savedOffers = new ArrayList<>();
    public List<String> favoritePois = new ArrayList<>();
    public boolean alertsEnabled = true;
}
