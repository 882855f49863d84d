/*
 * RedfinEvent pairing a ClaimHomeSource with an EpostcardSubscribeSource, both fixed at
 * construction in final fields.
 */
package com.garraro.android.model.events;

import com.garraro.android.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource;

public class ClaimHomeRequestEvent implements RedfinEvent {
    private final ClaimHomeSource claimHomeSource;
    private final EpostcardSubscribeSource epostcardSubscribeSource;

    /**
     * Neither argument is checked, so either may be null, and the getters return exactly what was
     * passed.
     */
    public ClaimHomeRequestEvent(ClaimHomeSource claimHomeSource, EpostcardSubscribeSource epostcardSubscribeSource) {
        this.claimHomeSource = claimHomeSource;
        this.epostcardSubscribeSource = epostcardSubscribeSource;
    }

    public ClaimHomeSource getClaimHomeSource() {
        return claimHomeSource;
    }

    public EpostcardSubscribeSource getEpostcardSubscribeSource() {
        return epostcardSubscribeSource;
    }
}
