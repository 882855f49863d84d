/*
 * Holds a single claim flag, which defaults to false.
 */
package com.garraro.android.model.homes.claimHome;

public class ClaimHomeInfo<T> {
    private boolean hasClaim;

    public boolean getHasClaim() {
        return hasClaim;
    }

    public void setHasClaim(boolean hasClaim) {
        this.hasClaim = hasClaim;
    }

}
