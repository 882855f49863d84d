/*
 * Wraps the saved-search parameters returned on creation; the id and name getters give null when
 * no parameters were parsed.
 */
package com.garraro.android.model;

public class CreateSavedSearchResult {
    private SavedSearch.SavedSearchParameters savedSearch;

    public CreateSavedSearchResult() {
    }

    public Long getId() {
        return savedSearch == null ? null : savedSearch.getId();
    }

    public String getName() {
        return savedSearch == null ? null : savedSearch.getName();
    }

}
