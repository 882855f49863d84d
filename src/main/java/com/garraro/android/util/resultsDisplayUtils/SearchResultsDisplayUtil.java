/*
 * Sends one mappable search result set to an optional map renderer and an optional list display,
 * and forwards destroy to both. displaySearchResults ignores a null result set, then renders the
 * map before the list; only the list side receives the bounding-box flag. Subclasses can override
 * displayMapResults or displayListResults to change either half on its own.
 */
package com.garraro.android.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

public class SearchResultsDisplayUtil implements ResultsDisplayUtil {

    protected MapDisplayUtil mMapDisplayUtil;

    protected ListDisplayUtil mListDisplayUtil;

    /**
     * Pass an instance of the Map and List display util to this class. mMapDisplayUtil or mListDisplayUtil may be null.
     *
     * @param mapDisplayUtil
     * @param listDisplayUtil
     */
    public SearchResultsDisplayUtil(MapDisplayUtil mapDisplayUtil, ListDisplayUtil listDisplayUtil) {
        mMapDisplayUtil = mapDisplayUtil;
        mListDisplayUtil = listDisplayUtil;
    }

    @Override
    public void displaySearchResults(MappableSearchResultSet searchResults, BrokerageSearchParameters brokerageSearchParameters, Bundle searchResultExtras, boolean boundingBoxChanged) {
        // With a null result set neither display is called at all, so both keep whatever they last
        // showed.
        if (searchResults != null) {
            displayMapResults(searchResults, brokerageSearchParameters, searchResultExtras);
            displayListResults(searchResults, brokerageSearchParameters, searchResultExtras, boundingBoxChanged);
        }
    }

    protected void displayMapResults(MappableSearchResultSet searchResults, BrokerageSearchParameters brokerageSearchParameters, Bundle searchResultExtras) {
        // The constructor allows a null map util; that half is then skipped without error.
        if (mMapDisplayUtil != null) {
            mMapDisplayUtil.renderResultsToMap(searchResults, brokerageSearchParameters, searchResultExtras);
        }
    }

    protected void displayListResults(MappableSearchResultSet searchResults, BrokerageSearchParameters brokerageSearchParameters, Bundle searchResultExtras, boolean boundingBoxChanged) {
        // Same rule for the list side: a null list util means list results are never shown.
        if (mListDisplayUtil != null) {
            mListDisplayUtil.displaySearchResults(searchResults, brokerageSearchParameters, searchResultExtras, boundingBoxChanged);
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
     * Each held util is destroyed, but the references stay, so the getters still return the
     * destroyed instances afterward.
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
