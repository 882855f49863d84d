/*
 * Wraps the returned saved search parameters; both getters return null when the parameters are
 * absent.
 */
package com.garraro.android.core.model;

public class CreateSavedSearchResult {
    private SavedSearch.SavedSearchParameters savedSearch;

    public Long getId() {
        return savedSearch == null ? null : savedSearch.getId();
    }

    public String getName() {
        return savedSearch == null ? null : savedSearch.getName();
    }
}
