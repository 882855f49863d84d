package com.garraro.android.util.resultsDisplayUtils;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

/**
 * The base interface for divvying up the responsibility for displaying a full search results
 * set to the map and list.
 */
public interface ResultsDisplayUtil {

    /**
     * Destroys the given display. Should only be called when there are no more expected results
     * to be displayed.
     */
    public abstract void destroy();

    /**
     * The type parameter is fixed per call rather than per instance, so one util can display
     * result sets of different item types.
     */
    @MainThread
    public abstract <T extends MappableSearchResult> void displaySearchResults(@NonNull MappableSearchResultSet<T> result,
                                                                               @NonNull BrokerageSearchParameters parameters,
                                                                               @NonNull Bundle extras, boolean isSignificantMapMove);

    /**
     * Both getters return raw types, so callers receive unchecked type arguments.
     */
    public abstract MapDisplayUtil getMapDisplayUtil();
    public abstract ListDisplayUtil getListDisplayUtil();
}
