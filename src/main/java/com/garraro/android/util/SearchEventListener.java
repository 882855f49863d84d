/*
 * Contract for the lifecycle of a search: the request being executed, received, or lacking a
 * location, then home or school results and region clearing. The two type parameters let each
 * implementer bind its own home type and a result set made of those homes.
 */
package com.garraro.android.util;

import com.garraro.android.domain.model.SchoolMarkerInfo;
import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.task.SearchApiTask;

import java.util.List;

/**
 * Receives the events of search requests and their results.
 */
public interface SearchEventListener<
    HomeResult extends MappableSearchResult,
    JsonResult extends MappableSearchResultSet<HomeResult>
> {

    /**
     * Passes the task running the request along with its parameters and request type.
     */
    public void onExecutingSearchRequest(BrokerageSearchParameters parameters, SearchApiTask task, SearchRequestType searchType);

    public void onReceivedSearchRequest(BrokerageSearchParameters parameter, SearchRequestType searchType);

    /**
     * Success and failure share this one callback, with the outcome carried through the Throwable
     * argument.
     */
    public void onSearchResultsReceived(SearchRequestType searchType, JsonResult result, Throwable e);

	/**
	 * School results arrive separately from home results, again with an error argument.
	 */
	public void onSchoolResultsReceived(List<SchoolMarkerInfo> data, Throwable e);

    public void onRegionsCleared();

    public void onSearchLocationNotProvided(BrokerageSearchParameters parameters, SearchRequestType searchType);
    
}
