/*
 * Listens to a search over its whole course: the request arriving, the request running with its
 * SearchApiTask, a request that has no location, home results arriving, school results arriving,
 * and regions being cleared. The type parameters tie the result set type to the kind of home it
 * holds, so implementers get typed results without casts.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.task.SearchApiTask;
import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;

import java.util.List;

public interface SearchEventListener<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> {
    void onReceivedSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType);
    void onExecutingSearchRequest(BrokerageSearchParameters brokerageSearchParameters, SearchApiTask searchApiTask, SearchRequestType requestType);
    void onSearchLocationNotProvided(BrokerageSearchParameters brokerageSearchParameters, SearchRequestType requestType);
    /**
     * Results and failures both come through this call, so the result set and the Throwable are
     * passed side by side.
     */
    void onSearchResultsReceived(SearchRequestType requestType, JsonResult jsonResult, Throwable exception);
    void onSchoolResultsReceived(List<SchoolMarkerInfo> schools, Throwable exception);
    void onRegionsCleared();
}
