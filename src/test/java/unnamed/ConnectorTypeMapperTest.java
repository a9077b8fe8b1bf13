/*
 * Checks ConnectorTypeMapper three ways: connector types looked up by name for a Region, a
 * power-level string resource for a connector's charge_level, and the static isSupported check on
 * connector names. Each assertion builds its own mapper, so no state passes between lookups.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gm.gemini.model.Region;
import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;

import org.junit.Test;

/**
 * Which charging connectors a station detail lists: the types of the user's region only, with a
 * known charging level, offered to every maker's cars.
 */
public class ConnectorTypeMapperTest {
    @Test
    public void typesFollowTheRegion() {
        ConnectorTypeMapper northAmerica = new ConnectorTypeMapper(Region.NA);
        // The lowercase "j1772" still maps to J1772. "Type 2" gives null under NA but TYPE2 under
        // EU, so the region decides which names are known.
        assertEquals(ConnectorTypeMapper.ConnectorType.J1772, northAmerica.getConnectorType("j1772"));
        assertNull(northAmerica.getConnectorType("Type 2"));
        assertEquals(ConnectorTypeMapper.ConnectorType.CHADEMO, new ConnectorTypeMapper(Region.EU).getConnectorType("CHAdeMO"));
        assertEquals(ConnectorTypeMapper.ConnectorType.TYPE2, new ConnectorTypeMapper(Region.EU).getConnectorType("Type 2"));
    }

    @Test
    public void levelsAndSupport() {
        PoiDetailResponse.Connector connector = new PoiDetailResponse().new Connector();
        connector.charge_level = "DCFC";
        assertEquals(R.string.navigation_label_power_dc_fast, new ConnectorTypeMapper(Region.NA).getPowerLevel(connector));
        connector.charge_level = "L3";
        // An unrecognized level such as "L3" yields 0 instead of a resource id, so a caller has to
        // treat 0 as "no label".
        assertEquals(0, new ConnectorTypeMapper(Region.NA).getPowerLevel(connector));
        assertTrue(ConnectorTypeMapper.isSupported("CCS Combo"));
        assertFalse(ConnectorTypeMapper.isSupported("Tesla Supercharger"));
        // An empty name is unsupported, the same as a name that is outside the supported set.
        assertFalse(ConnectorTypeMapper.isSupported(""));
    }
}
