/*
 * RedfinEvent holding the query string given at construction, stored unchanged in a final field.
 */
package com.garraro.android.model.events;

public class HomeSearchResultsKeyboardSubmitEvent implements RedfinEvent {
    private final String searchQuery;

    public HomeSearchResultsKeyboardSubmitEvent(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public String getSearchQuery() {
        return searchQuery;
    }
}
