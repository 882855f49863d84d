/*
 * Declares the contract for search executors. Each executor is a Callback for its result set type
 * and also a SearchRequestManager, typed by the home type and by the result set that holds those
 * homes. Implementations run an initial request and later searches, keep the initial parameters
 * and the last request type, report to a SearchEventListener, and can cancel their running task or
 * be destroyed.
 */
package com.garraro.android.core.util.executeSearchUtils;

import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.SearchEventListener;
import com.garraro.android.domain.model.home.MappableSearchResult;

/**
 * Executes searches and receives/processes the search result.
 */
public interface ExecuteSearchUtil<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> extends Callback<JsonResult>, SearchRequestManager {

  void performInitialRequest();

  void handlePerformSearch(BrokerageSearchParameters searchParameters, SearchRequestType requestType);

  void setInitialSearchParameters(BrokerageSearchParameters searchParameters);

  BrokerageSearchParameters getInitialSearchParameters();

  SearchRequestType getLastSearchRequestType();

  void setDisplayedSearchResultsRestricted(boolean restricted);

  SearchEventListener<HomeResult, JsonResult> getSearchEventListener();

  void setSearchEventListener(SearchEventListener<HomeResult, JsonResult> searchEventListener);

  void cancelSearchTask();

  void destroy();
}
