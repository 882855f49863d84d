/*
 * Fans one search result set out to two optional renderers, one for the map and one for the list,
 * both supplied at construction. displaySearchResults ignores a null result set and otherwise
 * renders the map before the list. destroy releases whichever renderers are non-null.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;

/**
 * Displays search results to the map and list
 */
@Deprecated
public class SearchResultsDisplayUtil implements ResultsDisplayUtil {

    protected MapDisplayUtil mMapDisplayUtil;

    protected ListDisplayUtil mListDisplayUtil;

    public SearchResultsDisplayUtil(MapDisplayUtil mapDisplayUtil, ListDisplayUtil listDisplayUtil) {
        mMapDisplayUtil = mapDisplayUtil;
        mListDisplayUtil = listDisplayUtil;
    }

    /**
     * The map is drawn first, then the list. Either step is skipped silently when its renderer is
     * null, so passing null for one renderer in the constructor gives a map-only or list-only
     * display.
     */
    @Override
    public void displaySearchResults(MappableSearchResultSet results, BrokerageSearchParameters params, Bundle newParameters, boolean fromUserInput) {
        if (results != null) {
            displayMapResults(results, params, newParameters);
            displayListResults(results, params, newParameters, fromUserInput);
        }
    }

    protected void displayMapResults(MappableSearchResultSet results, BrokerageSearchParameters params, Bundle newParameters) {
        if (mMapDisplayUtil != null) {
            mMapDisplayUtil.renderResultsToMap(results, params, newParameters);
        }
    }

    protected void displayListResults(MappableSearchResultSet results, BrokerageSearchParameters params, Bundle newParameters, boolean fromUserInput) {
        if (mListDisplayUtil != null) {
            mListDisplayUtil.displaySearchResults(results, params, newParameters, fromUserInput);
        }
    }

    @Override
    public MapDisplayUtil getMapDisplayUtil() {
        return mMapDisplayUtil;
    }

    @Override
    public ListDisplayUtil getListDisplayUtil() {
        return mListDisplayUtil;
    }

    /**
     * Each renderer is destroyed only if present. The fields are not cleared, so the getters still
     * return the destroyed renderers afterwards.
     */
    @Override
    public void destroy() {
        if (mMapDisplayUtil != null) {
            mMapDisplayUtil.destroy();
        }
        if (mListDisplayUtil != null) {
            mListDisplayUtil.destroy();
        }
    }

}
