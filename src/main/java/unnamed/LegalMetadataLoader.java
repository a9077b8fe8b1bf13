/*
 * Loads the legal-agreement metadata for the vehicle's country from a JSON asset.
 * getLegalMetadata2 looks up the country code reported by the vehicle service in the region and
 * country configuration to get an asset name. loadLegalMetadata then opens that asset under
 * legal/, takes its legal_agreements member and deserializes it into LegalMetadata.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.model.LegalMetadata;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class LegalMetadataLoader
{

    private final Context context;
    private final VehicleDataService vehicle;
    private final RegionCountryConfigUtil regionCountryConfigUtil;

    public LegalMetadataLoader(Context context1, VehicleDataService vehicledataservice, RegionCountryConfigUtil regioncountryconfigutil)
    {
        context = context1;
        vehicle = vehicledataservice;
        regionCountryConfigUtil = regioncountryconfigutil;
    }

    public final LegalMetadata getLegalMetadata2()
    {
        String s1 = vehicle.getCountryCode();
        String s = regionCountryConfigUtil.findCountry(s1).getLegalMetadata();
        // A country without legal metadata is treated as a programming error and throws
        // IllegalStateException rather than returning null.
        if(s == null) {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("LegalMetadata should not be null for a countryCode! Country code was: ");
            stringbuilder.append(s1);
            stringbuilder.append(". Do not pass invalid country codes to this method. Please confirm country is in regioncountryconfig.json, and that a country or region has legal_metadata defined.");
            throw new IllegalStateException(stringbuilder.toString());
        } else {
            return loadLegalMetadata(s);
        }
    }

    // Reads the "legal_agreements" section of the given asset under legal/; returns null if the asset can't be read.
    private LegalMetadata loadLegalMetadata(String s)
    {
        String s1 = "legal/" + s;
        InputStreamReader inputstreamreader = null;
        try
        {
            InputStream inputstream = context.getAssets().open(s1);
            inputstreamreader = new InputStreamReader(inputstream);
            // The whole asset is parsed as one JSON object; the legal_agreements member is turned
            // back into JSON text because the fromJson call here takes a string.
            JsonObject jsonnode = new JsonParser().parse(inputstreamreader).getAsJsonObject();
            PoiSerializer poiserializer = new PoiSerializer();
            return poiserializer.fromJson(jsonnode.get("legal_agreements").toString(), LegalMetadata.class);
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
            return null;
        }
        finally
        {
            // The reader stays null when opening the asset failed, so only an opened reader is
            // closed; a failure while closing is only printed and does not replace the returned
            // result.
            if(inputstreamreader != null)
                try
                {
                    inputstreamreader.close();
                }
                catch(IOException ioexception1)
                {
                    ioexception1.printStackTrace();
                }
        }
    }
}
