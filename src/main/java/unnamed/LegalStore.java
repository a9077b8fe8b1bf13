/*
 * Declares persistence for legal acceptances, the vehicle ownership response, and the account
 * country code that getLegalToken returns.
 */
package unnamed;

import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.LegalDocument;
import com.gm.gemini.model.VehicleOwnershipResponse;

import java.util.List;

public interface LegalStore {
    LegalAcceptance saveAcceptance(LegalAcceptance legalAcceptance);

    LegalAcceptance getLegalAcceptanceFor(LegalDocument legalDocument);

    VehicleOwnershipResponse getOwnership();

    void setOwnership(VehicleOwnershipResponse vehicleOwnershipResponse);

    List<? extends LegalAcceptance> getLegalAcceptances(String str, String str2);

    /**
     * Sets the selected account's country code, which getLegalToken() returns.
     */
    void setCountryCode(String str);

    String getLegalToken();
}
