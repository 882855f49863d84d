/*
 * Mutable holder of a single claim flag, which starts false until set.
 */
package com.garraro.android.core.model.homes.claimHome;

public class ClaimHomeInfo {
    private boolean hasClaim;

    public boolean getHasClaim() {
        return hasClaim;
    }

    public void setHasClaim(boolean hasClaim) {
        this.hasClaim = hasClaim;
    }
}
