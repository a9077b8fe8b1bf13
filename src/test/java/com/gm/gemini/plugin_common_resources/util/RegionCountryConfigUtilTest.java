package com.gm.gemini.plugin_common_resources.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Countries are found by code in any case, with their region, and take the region's country
 * config when they name none.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionCountryConfigUtilTest {
    @Test
    public void findsCountryAndRegionByCode() {
        RegionCountryConfigUtil util = new RegionCountryConfigUtil(RuntimeEnvironment.getApplication(), null, null);
        assertEquals("EU", util.findRegion("de").getCode());
        assertEquals("country_config.json", util.findCountry("DE").getCountryConfig());
        assertEquals("FULL", util.findRegion("US").getConnection().getType());
        assertNull(util.findCountry("ZZ"));
        assertNull(util.findRegion("ZZ"));
    }
}
