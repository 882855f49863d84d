/*
 * Serializable pair that stores an OpenHouseListItem as first and a CorgiHome as second. The
 * getters expose the two under descriptive names instead of first and second.
 */
package com.garraro.android.model.openhouses;

import com.garraro.android.model.homes.CorgiHome;

import java.io.Serializable;

public class OpenHouseListItemTuple implements Serializable {
    private OpenHouseListItem first;
    private CorgiHome second;

    public OpenHouseListItemTuple() {
    }

    public OpenHouseListItem getOpenHouseListItem() {
        return first;
    }

    public CorgiHome getCorgiHome() {
        return second;
    }
}
