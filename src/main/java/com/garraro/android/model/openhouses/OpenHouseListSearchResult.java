/*
 * Holds the open-house item and home pairs from a search, and the getter returns the stored list
 * itself.
 */
package com.garraro.android.model.openhouses;

import java.util.List;

public class OpenHouseListSearchResult {
    private List<OpenHouseListItemTuple> openHouseList;

    public List<OpenHouseListItemTuple> getOpenHouseList() {
        return openHouseList;
    }
}
