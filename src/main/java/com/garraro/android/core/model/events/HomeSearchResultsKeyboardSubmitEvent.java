/*
 * Immutable event carrying one search query string, stored as given with no checks.
 */
package com.garraro.android.core.model.events;

public class HomeSearchResultsKeyboardSubmitEvent implements RedfinEvent {
    private final String searchQuery;

    public HomeSearchResultsKeyboardSubmitEvent(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public String getSearchQuery() {
        return searchQuery;
    }
}
