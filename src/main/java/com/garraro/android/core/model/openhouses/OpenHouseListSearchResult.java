/*
 * Wraps the list of entry-and-home pairs from an open-house list search.
 */
package com.garraro.android.core.model.openhouses;

import java.util.List;

public class OpenHouseListSearchResult {
    private List<OpenHouseListItemTuple> openHouseList;

    public List<OpenHouseListItemTuple> getOpenHouseList() {
        return openHouseList;
    }
}
