package com.garraro.android.core.model;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.domain.model.home.MappableSearchResult;

/**
 * Objects that implement this provide search results set
 */
public interface SearchResultsSupplier<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> {
    /**
     * Typed to the implementer's result set, so callers get its home type without casts.
     */
    JsonResult getSearchResults();
}
