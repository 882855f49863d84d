/*
 * Immutable event carrying one boolean, fixed at construction and read through loginHasClaim().
 */
package com.garraro.android.core.model.events;

public class ClaimHomeEvent implements RedfinEvent {

    private final boolean loginHasClaim;

    public ClaimHomeEvent(boolean loginHasClaim) {
        this.loginHasClaim = loginHasClaim;
    }

    public boolean loginHasClaim() {
        return loginHasClaim;
    }
}
