/*
 * Immutable event pairing a ClaimHomeSource with an EpostcardSubscribeSource. Both are set once in
 * the constructor with no null checks and are returned unchanged by their getters, so either one
 * is null if the sender passed null.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource;
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource;

public class ClaimHomeRequestEvent implements RedfinEvent {
    private final ClaimHomeSource claimHomeSource;
    private final EpostcardSubscribeSource epostcardSubscribeSource;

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
