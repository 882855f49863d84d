package com.garraro.android.util.executeSearchUtils;

import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.SearchEventListener;

/**
 * An interface designed to standardize the methods search forms use to execute searches. For the
 * most part, there's a handleXXXSearch method for each type of search that might be initiated from
 * the UI. Default implementations are provided by {@link BaseExecuteSearchUtil}.
 *
 *
 * @param <HomeResult> the HomeResult class for the type of list/map results
 * @param <JsonResult> the JsonResult class for the type of results obtained while searching
 */
public interface ExecuteSearchUtil<HomeResult extends  MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>>
   extends Callback<JsonResult>, SearchRequestManager
{
   /**
    * Starts the first search. BaseExecuteSearchUtil makes this final.
    */
   public void performInitialRequest();

   public void handlePerformSearch(BrokerageSearchParameters params, SearchRequestType searchRequestType);

   public void setSearchEventListener(SearchEventListener<HomeResult, JsonResult> eventListener);

   public SearchEventListener<HomeResult, JsonResult> getSearchEventListener();

   /**
    * True means more homes exist than are shown. In the base class hasMoreHomesToRetrieve returns
    * this flag.
    */
   public void setDisplayedSearchResultsRestricted(boolean restricted);

   public SearchRequestType getLastSearchRequestType();

   public BrokerageSearchParameters getInitialSearchParameters();

   public void setInitialSearchParameters(BrokerageSearchParameters searchParameters);

   /**
    * Cancels the running task and drops the listener and context, so the object is not reused
    * afterwards.
    */
   void destroy();

   /**
    * Cancels only the task and keeps the listener and context.
    */
   void cancelSearchTask();
}
