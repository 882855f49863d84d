/*
 * Sends one search result set to three optional display utils. The map util gets the whole result,
 * the list util gets only its home search result, and the search form util gets the set as passed
 * in. A util that is null is skipped, both when displaying and in destroy.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.map.GISSearchMasterResult;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;

/**
 * BoundingBoxResultsDisplayUtil passes bounding-box search results on to its map, list and
 * search form display utils.
 */

public class BoundingBoxResultsDisplayUtil implements ResultsDisplayUtil {

    MapDisplayUtil mMapDisplayUtil;
    ListDisplayUtil mListDisplayUtil;
    SearchFormDisplayUtil mSearchFormDisplayUtil;

    public BoundingBoxResultsDisplayUtil(MapDisplayUtil mapDisplayUtil, ListDisplayUtil listDisplayUtil, SearchFormDisplayUtil searchFormDisplayUtil) {
        mMapDisplayUtil = mapDisplayUtil;
        mListDisplayUtil = listDisplayUtil;
        mSearchFormDisplayUtil = searchFormDisplayUtil;
    }

    @Override
    public void displaySearchResults(MappableSearchResultSet searchResultSet, BrokerageSearchParameters searchParams, Bundle extras, boolean finalPage) {
        // peel off the generics here, we don't care anymore
        if (searchResultSet != null) {
            // The cast expects every non-null set to be a GISSearchMasterResult; any other type
            // throws ClassCastException before anything is shown. A null set is ignored.
            GISSearchMasterResult results = (GISSearchMasterResult) searchResultSet;
            if (mMapDisplayUtil != null) {
                mMapDisplayUtil.renderResultsToMap(results, searchParams, extras);
            }
            if (mListDisplayUtil != null) {
                // finalPage goes only to the list util, which receives just the homes part of the
                // result.
                mListDisplayUtil.displaySearchResults(results.getHomeSearchResult(), searchParams, extras, finalPage);
            }
            if (mSearchFormDisplayUtil != null) {
                mSearchFormDisplayUtil.displaySearchResults(searchResultSet, searchParams, extras);
            }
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

    @Override
    public void destroy() {
        // Utils are destroyed in the same order in which results are displayed.
        if (mMapDisplayUtil != null) {
            mMapDisplayUtil.destroy();
        }
        if (mListDisplayUtil != null) {
            mListDisplayUtil.destroy();
        }
        if (mSearchFormDisplayUtil != null) {
            mSearchFormDisplayUtil.destroy();
        }
    }
}
