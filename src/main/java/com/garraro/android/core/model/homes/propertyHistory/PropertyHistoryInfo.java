/*
 * Read-only property history view: boxed Boolean flags and a list of display events, all
 * package-private with no setters.
 */
package com.garraro.android.core.model.homes.propertyHistory;

import java.util.List;

public class PropertyHistoryInfo {
    /**
     * Boxed, so each flag may be null; unboxing one directly in a condition throws
     * NullPointerException.
     */
    Boolean hasLoginContent;
    Boolean canSeeListing;
    Boolean showLogoInLists;
    List<PropertyHistoryEventDisplay> events;
    Boolean isFMLS;
    Boolean historyHasHiddenRows;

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

    public Boolean getFMLS() {
        return isFMLS;
    }

    public Boolean getHistoryHasHiddenRows() { return historyHasHiddenRows; }
}
