/*
 * Saves a Canadian account in ActiveDataStore, then has LegalMetadataLoader read the legal
 * metadata for it and counts the documents by country and language. The loader is given the store
 * and a RegionCountryConfigUtil built from the application alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.data.model.PersistedAccount;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.LegalMetadata;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legal documents come from the metadata asset of the account country's region: Canada adds
 * the software terms to the user agreement and privacy statement.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalMetadataLoaderTest {
    @Test
    public void loadsTheDocumentsOfTheAccountCountry() {
        Application app = RuntimeEnvironment.getApplication();
        ActiveAndroid.initialize(app);
        ActiveDataStore store = new ActiveDataStore(app);
        PersistedAccount account = new PersistedAccount();
        account.setUserName("driver@example.com");
        account.setAccountKey(AccountKey.accountKeyFromId("driver@example.com"));
        account.setCountryCode("CA");
        store.updateAccount(account);
        // Selects the account saved.
        store.removeAccount(account.getAccountKey());

        LegalMetadata metadata = new LegalMetadataLoader(app, store, new RegionCountryConfigUtil(app, null, null)).getLegalMetadata2();

        // Canada lists three documents for "en". The "us"/"EN" lookup still finds two, so lookups
        // aren't limited to an uppercase country and a lowercase language.
        assertEquals(3, metadata.getDocuments("CA", "en").size());
        assertEquals(2, metadata.getDocuments("us", "EN").size());
        // getDocument picks a single document by type, here CASL, and exposes its file name.
        assertEquals("casl_en.html", metadata.getDocument("CASL", "CA", "en").file);
    }
}
