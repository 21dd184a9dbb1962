// Stand-in for Play Billing's ProductDetails.PricingPhases (obfuscated; the Play Billing library is
// not served by any registry): the pricing phases of one subscription offer, read from the store's
// JSON. Built only by billing.SubscriptionOfferDetails, which the app's own code never constructs.
package W1;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /**
     * Raw JSON here; Play Billing lists PricingPhase objects.
     */
    public final List<JSONObject> pricingPhaseList;

    public b_2(JSONArray phases) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (phases != null) {
            for (int i = 0; i < phases.length(); i++) {
                JSONObject phase = phases.optJSONObject(i);
                if (phase != null) {
                    list.add(phase);
                }
            }
        }
        this.pricingPhaseList = list;
    }
}
