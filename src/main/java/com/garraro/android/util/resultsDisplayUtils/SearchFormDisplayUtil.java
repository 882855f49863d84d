package com.garraro.android.util.resultsDisplayUtils;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

/**
 * Responsible for displaying the results to the search form.
 */
public interface SearchFormDisplayUtil<HomeItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeItem>> {

    /**
     * Displays the given result in the search form.
     * @param result the mappable search results to display.
     * @param parameters the search parameters that generated the results.
     * @param extras the properties of this search.
     */
    @MainThread
    public abstract void displaySearchResults(@NonNull JsonResult result,
                                              @NonNull BrokerageSearchParameters parameters,
                                              @NonNull Bundle extras);

    /**
     * Destroys the search form util. Should only be called when the search form will no longer be
     * displayed.
     */
    public abstract void destroy();
}
