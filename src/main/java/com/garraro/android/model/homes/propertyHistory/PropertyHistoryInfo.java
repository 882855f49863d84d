/*
 * Read-only view of a property's history: flags about login content, listing visibility, logo use
 * and hidden rows, plus the list of history events.
 */
package com.garraro.android.model.homes.propertyHistory;

import java.util.List;

public class PropertyHistoryInfo {
    /**
     * Boxed Booleans can be null, so unboxing one directly in a condition would throw.
     */
    Boolean hasLoginContent;
    Boolean canSeeListing;
    Boolean showLogoInLists;
    Boolean isFMLS;
    Boolean historyHasHiddenRows;
    List<PropertyHistoryEventDisplay> events;

    public Boolean getHasLoginContent() {
        return hasLoginContent;
    }

    public Boolean getCanSeeListing() {
        return canSeeListing;
    }

    public Boolean getShowLogoInLists() {
        return showLogoInLists;
    }

    public List<PropertyHistoryEventDisplay> getEvents() {
        return events;
    }

    /**
     * Returns the isFMLS field under the getter name getFMLS.
     */
    public Boolean getFMLS() {
        return isFMLS;
    }

    public Boolean getHistoryHasHiddenRows() {
        return historyHasHiddenRows;
    }
}
