/*
 * Sends one search result set to up to three optional display helpers (map, list and search form)
 * and passes destroy on to each helper that is set.
 */
package com.garraro.android.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.map.GISSearchMasterResult;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;

public class BoundingBoxResultsDisplayUtil implements ResultsDisplayUtil {

    MapDisplayUtil mMapDisplayUtil;
    ListDisplayUtil mListDisplayUtil;
    SearchFormDisplayUtil mSearchFormDisplayUtil;

    public BoundingBoxResultsDisplayUtil(MapDisplayUtil mapDisplayUtil,
                                         ListDisplayUtil listDisplayUtil,
                                         SearchFormDisplayUtil searchFormDisplayUtil) {
        mMapDisplayUtil = mapDisplayUtil;
        mListDisplayUtil = listDisplayUtil;
        mSearchFormDisplayUtil = searchFormDisplayUtil;
    }

    @Override
    public void displaySearchResults(MappableSearchResultSet searchResults, BrokerageSearchParameters searchParams, Bundle b, boolean triggeredBySearch) {
        if (searchResults != null) {
            GISSearchMasterResult masterResult = (GISSearchMasterResult)searchResults;
            if (mMapDisplayUtil != null) {
                mMapDisplayUtil.renderResultsToMap(masterResult, searchParams, b);
            }

            if (mListDisplayUtil != null) {
                mListDisplayUtil.displaySearchResults(masterResult.getHomeSearchResult(), searchParams, b, triggeredBySearch);
            }

            if (mSearchFormDisplayUtil != null) {
                mSearchFormDisplayUtil.displaySearchResults(searchResults, searchParams, b);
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
