/*
 * RedfinEvent carrying one boolean, set at construction and read back through loginHasClaim().
 */
package com.garraro.android.model.events;

public class ClaimHomeEvent implements RedfinEvent {
    private final boolean loginHasClaim;

    public ClaimHomeEvent(boolean loginHasClaim) {
        this.loginHasClaim = loginHasClaim;
    }

    public boolean loginHasClaim() {
        return loginHasClaim;
    }
}
