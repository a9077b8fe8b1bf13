/*
 * Deserializes owner-manual JSON with PoiSerializer into model objects. parseOMJson links each
 * section's item numbers to their pages from the manual's manualPages lookup and returns the
 * categories with those item lists filled in, while parseLIJson copies lights-and-indicators pages
 * into a fresh LightsAndIndicators wrapper. Both let JSONException and SerializationException pass
 * up to the caller.
 */
package com.gm.plugin.owner_manual.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import unnamed.PoiSerializer;
import unnamed.SerializationException;

public class ParseJSONUtil {

    /**
     * Parses the main manual information
     */
    public List<OwnerManualCategory> parseOMJson(String omJsonString) throws JSONException,
            SerializationException {
        MainManual mainManual = new PoiSerializer().deserialize(omJsonString,
                MainManual.class);

        if (mainManual == null || mainManual.categories == null) {
            // A missing manual or missing categories yields an empty immutable list rather than
            // null.
            return Collections.emptyList();
        }

        for (OwnerManualCategory ownerManualCategory : mainManual.categories) {
            refillSectionItems(mainManual, ownerManualCategory);
        }

        // The list from the deserialized object is returned itself, with its sections changed in
        // place.
        return mainManual.categories;
    }

    public LightsAndIndicators parseLIJson(String lightsAndIndicatorsJSONString)
            throws JSONException, SerializationException {
        LightsAndIndicators liPages = null;

        LightsAndIndicatorsPage[] liPagesArray = new PoiSerializer()
                .deserialize(lightsAndIndicatorsJSONString,
                        LightsAndIndicatorsPage[].class);

        if (liPagesArray != null) {
            liPages = new LightsAndIndicators();
            liPages.liPages = convertIntoLIPages(Arrays.asList(liPagesArray));
        }

        // Stays null when the JSON deserializes to no array, so callers must handle a null result.
        return liPages;
    }

    private List<LightsAndIndicatorsPage> convertIntoLIPages(List<LightsAndIndicatorsPage> liPagesArrayList) {
        List<LightsAndIndicatorsPage> liPages = new ArrayList<>();
        LightsAndIndicatorsPage liPage;

        for (LightsAndIndicatorsPage lightsAndIndicatorsPage : liPagesArrayList) {
            // Only title, img and link are carried over; other fields of the parsed page stay at
            // their defaults in the copy. Order and count are kept, so three parsed pages give
            // three copies in the same order.
            liPage = new LightsAndIndicatorsPage();
            liPage.title = lightsAndIndicatorsPage.title;
            liPage.img = lightsAndIndicatorsPage.img;
            liPage.link = lightsAndIndicatorsPage.link;

            liPages.add(liPage);
        }
        return liPages;
    }

    /**
     * This method iterates sections to fill in the missed
     * ownerManualSectionItemList field
     */
    private void refillSectionItems(MainManual mainPageBean, OwnerManualCategory ownerManualCategory) {
        for (OwnerManualSection ownerManualSection : ownerManualCategory.sections) {
            ownerManualSection.ownerManualSectionItemList =
                    getOwnerManualSectionItems(mainPageBean, ownerManualSection);
        }
    }

    /**
     * Returns a list of OwnerManualSectionItem
     */
    private ArrayList<OwnerManualSectionItem> getOwnerManualSectionItems(MainManual mainPageBean,
            OwnerManualSection ownerManualSection) {
        ArrayList<OwnerManualSectionItem> ownerManualSectionItemList = new ArrayList<>();
        OwnerManualSectionItem ownerManualSectionItem;
        for (String item : ownerManualSection.sectionItems) {
            ownerManualSectionItem = new OwnerManualSectionItem();
            ownerManualSectionItem.itemNumber = item;
            // Each item string is the lookup key, so item "12" gets whatever manualPages holds
            // under "12".
            ownerManualSectionItem.manualPage = mainPageBean.manualPages.get(item);
            ownerManualSectionItemList.add(ownerManualSectionItem);
        }
        return ownerManualSectionItemList;
    }
}
