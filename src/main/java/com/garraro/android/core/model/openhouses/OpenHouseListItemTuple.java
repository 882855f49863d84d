/*
 * Pairs an open-house list entry with its home; the fields are named first and second but are read
 * through getOpenHouseListItem and getCorgiHome.
 */
package com.garraro.android.core.model.openhouses;

import com.garraro.android.core.model.homes.CorgiHome;

import java.io.Serializable;

public class OpenHouseListItemTuple implements Serializable {
    private OpenHouseListItem first;
    private CorgiHome second;

    public OpenHouseListItem getOpenHouseListItem() {
        return first;
    }

    public CorgiHome getCorgiHome() {
        return second;
    }
}
